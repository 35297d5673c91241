// Stand-in of Minecraft's ServerPlayerGameMode: what the player's clicks do on the server, with Forge's events.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || state.m_60800_(level, pos) < 0 && !player.m_7500_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        ItemStack tool = player.m_21205_();
        ItemStack used = tool.m_41777_();
        boolean harvest = !state.m_60734_().properties.requiresTool || tool.m_41720_().m_8096_(state);
        if (!player.m_7500_()) tool.m_41720_().m_6813_(tool, level, state, pos, player);
        if (level.m_7731_(pos, Blocks.AIR.m_49966_(), 3) && harvest && !player.m_7500_()) {
            for (ItemStack drop : Block.m_49874_(state, (ServerLevel) level, pos, blockEntity, player, used)) {
                level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
            }
        }
        return true;
    }

    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit))) return InteractionResult.PASS;
        BlockState state = level.m_8055_(hit.m_82425_());
        return state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
    }

    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        return stack.m_41720_().m_7203_(level, player, hand).result();
    }
}
