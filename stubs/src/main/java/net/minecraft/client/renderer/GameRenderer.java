// Stand-in of Minecraft's GameRenderer: hands out the shaders (position-colour, position-texture) as one token.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance SHADER = new ShaderInstance();

    public static ShaderInstance m_172811_() { return SHADER; }

    public static ShaderInstance m_172817_() { return SHADER; }
}
