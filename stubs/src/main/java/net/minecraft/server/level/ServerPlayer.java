// Stand-in of Minecraft's ServerPlayer: the one player, its game mode, menus and connection.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final GameMode f_8941_ = new GameMode();
    public final Connection f_8906_ = new Connection();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) {
        super(level);
        f_8924_ = server;
        this.uuid = uuid;
        y = 64;
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    @Override public OptionalInt m_5893_(MenuProvider provider) { return openMenu(provider, null); }

    // The server's menu, the client's copy from the extra data, its screen.
    public OptionalInt openMenu(MenuProvider provider, FriendlyByteBuf extraData) {
        if (f_36096_ != null) m_6915_();
        // Ids grow without bound here; Minecraft wraps them at 100.
        int id = ++containerCounter;
        f_36096_ = provider.m_7208_(id, inventory, this);
        MenuType<?> type = f_36096_.getType();
        // The screen opens by a direct call here; Minecraft sends an open-screen packet instead.
        if (type != null) Minecraft.m_91087_().m_91152_(MenuScreens.create(type, type.create(id, inventory, extraData), inventory, provider.m_5446_()));
        return OptionalInt.of(id);
    }

    public void m_6915_() {
        f_36096_.m_6877_(this);
        // The menu becomes null here; Minecraft falls back to the player's inventory menu.
        f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }

    // Stand-in of ServerPlayerGameMode: breaking and using blocks and items.
    public class GameMode {
        public boolean m_9280_(BlockPos pos) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || state.m_60800_(level, pos) < 0 && !creative || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, state, ServerPlayer.this))) return false;
            ItemStack tool = m_21205_();
            boolean harvest = !creative && (!state.m_60734_().properties.requiresTool || tool.m_41720_().m_8096_(state));
            if (!creative) tool.m_41720_().m_6813_(tool, level, state, pos, ServerPlayer.this);
            // Loot only if this removal changed the block: mining may have removed it.
            if (level.m_7731_(pos, Blocks.AIR.m_49966_(), 3) && harvest) Block.m_49881_(state, level, pos, null, ServerPlayer.this, tool);
            return true;
        }

        public InteractionResult m_7179_(Level level, InteractionHand hand, BlockHitResult hit) {
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(ServerPlayer.this, hit.m_82425_()))) return InteractionResult.PASS;
            BlockState state = level.m_8055_(hit.m_82425_());
            return state.m_60734_().m_6227_(state, level, hit.m_82425_(), ServerPlayer.this, hand, hit);
        }

        /**
         * The holder's stack is dropped here; Minecraft puts it into the hand when it changed.
         */
        public InteractionResult m_6261_(Level level, InteractionHand hand) { return m_21120_(hand).m_41720_().m_7203_(level, ServerPlayer.this, hand).result(); }
    }

    // Stand-in of ServerGamePacketListenerImpl: hands slot packets to the open screen's menu at once.
    public static class Connection {
        public void m_9829_(ClientboundContainerSetSlotPacket p) {
            if (Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> s && s.m_6262_().f_38840_ == p.containerId()) s.m_6262_().f_38839_.get(p.slot()).m_5852_(p.stack());
        }
    }
}
