// Stand-in of Forge's PlayerInteractEvent: a block right-click.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final BlockPos pos;

        public RightClickBlock(Player player, BlockPos pos) {
            this.player = player;
            this.pos = pos;
        }

        public Player getEntity() { return player; }

        public BlockPos getPos() { return pos; }

        public Level getLevel() { return player.m_9236_(); }
    }
}
