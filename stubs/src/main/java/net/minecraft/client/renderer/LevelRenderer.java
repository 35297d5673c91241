// Stand-in of Minecraft's LevelRenderer: only the world border step that the mod's mixin cancels; no mixin runs here.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class LevelRenderer {
    private void m_173012_(Camera camera) {
    }
}
