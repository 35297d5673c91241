// Stand-in of Blaze3D's RenderSystem: the shader colour.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static int shaderColor = -1;

    public static void enableDepthTest() {}

    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void disableBlend() {}

    public static void setShader(Supplier<?> shader) {}

    /**
     * Only records the colour as packed ARGB; Blaze3D sets the shader colour state.
     */
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor = argb(r, g, b, a); }

    public static int argb(float r, float g, float b, float a) { return (int) (a * 255) << 24 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255); }
}
