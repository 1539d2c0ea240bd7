// Stand-in for the game: a vertex is x, y, z after the matrix, then r, g, b, a.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {

    VertexFormat.Mode mode;
    int count;
    float[] first;
    private float[] vertex;

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        count = 0;
    }

    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(new Vector3f(x, y, z));
        vertex = new float[] { p.x, p.y, p.z, 0, 0, 0, 0 };
        return this;
    }

    public BufferBuilder m_6122_(int r, int g, int b, int a) {
        System.arraycopy(new float[] { r, g, b, a }, 0, vertex, 3, 4);
        return this;
    }

    public void m_5752_() {
        if (count++ == 0) first = vertex;
    }
}
