// Stand-in of Minecraft's CommandSourceStack: who runs a command; replies print as chat, § codes removed.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_230896_) {
    public void m_288197_(Supplier<Component> message, boolean broadcast) { m_81352_(message.get()); }

    public void m_81352_(Component message) { System.out.println(message.getString().replaceAll("§.", "")); }
}
