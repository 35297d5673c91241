// Stand-in of Minecraft's CommandSourceStack: who runs a command; its replies go to that player's chat.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public ServerPlayer m_230896_() { return player; }

    public void m_288197_(Supplier<Component> message, boolean broadcast) { player.m_213846_(message.get()); }

    public void m_81352_(Component message) { player.m_213846_(message); }
}
