// Stand-in of Minecraft's ServerGamePacketListenerImpl: hands the server's packets to the host's client at once.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;

public class ServerGamePacketListenerImpl {
    public void m_9829_(Packet<?> packet) {
        if (packet instanceof ClientboundContainerSetSlotPacket p && Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> screen
                && screen.m_6262_().f_38840_ == p.containerId()) {
            screen.m_6262_().f_38839_.get(p.slot()).m_5852_(p.stack());
        }
    }
}
