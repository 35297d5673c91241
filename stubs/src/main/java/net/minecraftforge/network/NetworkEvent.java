// Stand-in of Forge's NetworkEvent: a packet's sender and work.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) { }
    }
}
