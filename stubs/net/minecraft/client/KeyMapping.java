// Stand-in for the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    public final String name, category;
    public final InputConstants.Type type;
    public final int code;
    public boolean down;

    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        this.name = name;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public boolean m_90857_() { return down; }
}
