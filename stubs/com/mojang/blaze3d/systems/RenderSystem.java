// Stand-in for the game.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {

    public static boolean blend, depthTest = true;
    public static Object blendFunc, shader;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() { blendFunc = "default"; }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void setShader(Supplier<?> shader) { RenderSystem.shader = shader; }
}
