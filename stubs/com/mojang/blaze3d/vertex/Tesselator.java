// Stand-in for the renderer: each draw prints one line, kept in drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.systems.RenderSystem;

public class Tesselator {

    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder buffer = new BufferBuilder();
    public final List<String> drawn = new ArrayList<>();

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return buffer; }

    public void m_85914_() {
        float[] v = buffer.first;
        String line = String.format(Locale.ROOT, "%s %d (%.2f, %.2f, %.2f) %.0f %.0f %.0f %.0f blend %b depth %b",
                buffer.mode, buffer.count, v[0], v[1], v[2], v[3], v[4], v[5], v[6],
                RenderSystem.blend, RenderSystem.depthTest);
        drawn.add(line);
        System.out.println(line);
    }
}
