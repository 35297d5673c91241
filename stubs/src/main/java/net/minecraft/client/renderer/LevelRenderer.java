// Stand-in of Minecraft's LevelRenderer: the mixin's target.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class LevelRenderer {
    private void m_173012_(Camera camera) {}
}
