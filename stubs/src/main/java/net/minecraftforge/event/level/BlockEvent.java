// Stand-in of Forge's BlockEvent: block breaking.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final BlockPos pos;
        private final BlockState state;
        private final Player player;

        public BreakEvent(BlockPos pos, BlockState state, Player player) {
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public BlockPos getPos() { return pos; }

        public BlockState getState() { return state; }

        public Player getPlayer() { return player; }
    }
}
