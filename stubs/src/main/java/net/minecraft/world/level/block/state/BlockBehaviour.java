// Stand-in of Minecraft's BlockBehaviour: a block's properties and behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) != null) level.blockEntities.remove(pos).invalidateCaps();
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        public float destroyTime;
        public boolean requiresTool;
        public boolean solid;
        public int light;

        public Properties(float destroyTime, boolean requiresTool, boolean solid) {
            this.destroyTime = destroyTime;
            this.requiresTool = requiresTool;
            this.solid = solid;
        }

        /**
         * Only strength, tool need and solidity are copied here, so light is lost; Minecraft's
         * copy keeps every property.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(block.properties.destroyTime, block.properties.requiresTool, block.properties.solid); }
    }
}
