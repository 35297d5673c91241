// Stand-in of Minecraft's BoneMealItem: grows a crop or sapling.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem {
    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        if (!state.m_60734_().m_7370_(state)) return false;
        // Minecraft first rolls for success and posts a Forge event; here this call always
        // follows.
        state.m_60734_().m_214148_(level, pos, state);
        stack.m_41774_(1);
        return true;
    }
}
