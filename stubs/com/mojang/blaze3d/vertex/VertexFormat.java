// Stand-in for the game.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { DEBUG_LINES, DEBUG_LINE_STRIP }
}
