// Stand-in of Forge's NetworkHooks: opens a menu on the server and its screen on the client, sending the block position.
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
