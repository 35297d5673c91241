// Stand-in of Minecraft's BlockHitResult: the block met and the face entered.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(BlockPos m_82425_, Direction m_82434_) implements HitResult {
    public Type m_6662_() { return m_82425_ == null ? Type.MISS : Type.BLOCK; }
}
