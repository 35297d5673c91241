// Stand-in of Blaze3D's RenderSystem: GL state switches are no-ops; the shader colour tints GuiGraphics.blit.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};

    public static void enableDepthTest() {}

    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void disableBlend() {}

    public static void setShader(Supplier<ShaderInstance> shader) {}

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }
}
