// Stand-in of Minecraft's GameRenderer: hands out shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static ShaderInstance m_172811_() { return new ShaderInstance(); }

    public static ShaderInstance m_172817_() { return new ShaderInstance(); }

    public record ShaderInstance() {}
}
