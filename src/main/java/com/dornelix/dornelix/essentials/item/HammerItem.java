/*
 * A digging tool that, when it breaks a block on the server, also breaks the rest of a 3x3 area
 * reaching depth layers in from the face the player is looking at. m_6813_ gets the positions from
 * getBlocksToBreak and breaks each one through player.f_8941_.m_9280_. That call can re-enter
 * m_6813_, so the static isMining flag limits nested calls to the normal single-block handling.
 * The tooltip shows the area size and the remaining durability.
 */
package com.dornelix.dornelix.essentials.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public class HammerItem extends DiggerItem implements Vanishable {
    private final int depth;
    /**
     * Static, so this guard is shared by every hammer instance; it is true only while one area
     * break is in progress.
     */
    private static boolean isMining = false;

    public HammerItem(Tier tier, Properties properties, int depth) {
        super(4.0F, -3.4F, tier, BlockTags.f_144282_, properties);
        this.depth = depth;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Zone de minage
        pTooltipComponents.add(Component.m_237113_("§7Zone de minage : §b3x3x" + depth));
        
        // Durabilité actuelle
        int maxDurability = pStack.m_41776_();
        // Remaining durability is the maximum minus the damage taken; for example, 800 max with
        // 150 damage shows "650 / 800".
        int currentDurability = maxDurability - pStack.m_41773_();
        pTooltipComponents.add(Component.m_237113_("§7Durabilité : §e" + currentDurability + " / " + maxDurability));
        
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // Nested calls triggered by the extra blocks below skip the area logic and only apply the
        // normal per-block handling, such as durability loss.
        if (isMining) return super.m_6813_(stack, level, state, pos, entityLiving);
        // Area breaking happens only on the server side, only for players, and never on blocks
        // whose destroy time is zero.
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F && entityLiving instanceof ServerPlayer player) {
            isMining = true;
            List<BlockPos> blocks = getBlocksToBreak(pos, player);
            for (BlockPos p : blocks) {
                // The origin block is already being broken by the normal path, so it is skipped
                // here.
                if (p.equals(pos)) continue;
                BlockState bState = level.m_8055_(p);
                // Blocks this tool is not correct for, and blocks with hardness -1, which cannot
                // be broken, stay in place.
                if (!m_8096_(bState) || bState.m_60800_(level, p) == -1.0F) continue;
                player.f_8941_.m_9280_(p);
                // Stops as soon as the stack is empty, as happens when the hammer breaks partway
                // through the area.
                if (stack.m_41619_()) break;
            }
            isMining = false;
        }
        return super.m_6813_(stack, level, state, pos, entityLiving);
    }

    public List<BlockPos> getBlocksToBreak(BlockPos targetPos, ServerPlayer player) {
        List<BlockPos> blocks = new ArrayList<>();
        // A fresh 20-block ray from the player's view supplies the face that was hit. If the ray
        // misses every block, the list is empty and only the origin block breaks.
        HitResult ray = player.m_19907_(20.0d, 0.0F, false);
        if (ray.m_6662_() != HitResult.Type.BLOCK) return blocks;
        BlockHitResult blockRay = (BlockHitResult) ray;
        Direction facing = blockRay.m_82434_();

        // Collects 9 * depth positions, including targetPos itself. i and j span the 3x3 plane
        // across the face, and k steps away from the face into the block. For example, an UP face
        // with depth 2 gives y offsets 0 and -1, so 18 positions.
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                for (int k = 0; k < depth; k++) {
                    BlockPos p;
                    if (facing == Direction.UP || facing == Direction.DOWN) {
                        p = targetPos.m_7918_(i, facing == Direction.UP ? -k : k, j);
                    } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                        p = targetPos.m_7918_(i, j, facing == Direction.NORTH ? k : -k);
                    } else {
                        // On the east or west face, i and j map to y and z; a WEST face digs
                        // toward +x and an EAST face toward -x.
                        p = targetPos.m_7918_(facing == Direction.WEST ? k : -k, i, j);
                    }
                    blocks.add(p);
                }
            }
        }
        return blocks;
    }
}
