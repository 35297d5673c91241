// Stand-in of Minecraft's ServerPlayer: the one player; opening a menu also opens its screen on the host's client.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) {
        super(level);
        f_8924_ = server;
        this.uuid = uuid;
        y = 64;
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    @Override public OptionalInt m_5893_(MenuProvider provider) { return openMenu(provider, null); }

    public OptionalInt openMenu(MenuProvider provider, FriendlyByteBuf extraData) {
        if (f_36096_ != null) m_6915_();
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.m_7208_(id, inventory, this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        MenuType<?> type = menu.getType();
        if (type != null) Minecraft.m_91087_().m_91152_(MenuScreens.create(type, type.create(id, inventory, extraData), inventory, provider.m_5446_()));
        return OptionalInt.of(id);
    }

    public void m_6915_() {
        f_36096_.m_6877_(this);
        f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }

    public void m_213846_(Component message) { System.out.println(message.getString().replaceAll("§.", "")); }
}
