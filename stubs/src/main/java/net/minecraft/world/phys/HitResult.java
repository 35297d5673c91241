// Stand-in of Minecraft's HitResult: what the player's look met.
package net.minecraft.world.phys;

public interface HitResult {
    Type m_6662_();

    enum Type { MISS, BLOCK }
}
