// Stand-in of Forge's NetworkHooks: opens a menu with extra data.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130064_(pos);
        player.openMenu(provider, buf);
    }
}
