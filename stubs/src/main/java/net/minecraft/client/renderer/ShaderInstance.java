// Stand-in of Minecraft's ShaderInstance: only a token that RenderSystem.setShader is given.
package net.minecraft.client.renderer;

public class ShaderInstance {}
