/*
 * Sets up the mod's single network channel and its one message, which carries the client's vein
 * mine key state to the server. The client sends a VeinMinePacket on each change; on the server,
 * handle stores the flag per player UUID in VEIN_MINE_PRESSED, which ModEvents reads when a block
 * is broken. register must run before any packet is sent so the message has its id.
 */
package com.dornelix.dornelix.essentials;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

// Network packets handler (c'est utilisé uniquement pour le veinmine)
public class NetworkHandler {
    /**
     * Client and server must report this same string for the channel to accept the connection.
     */
    private static final String PROTOCOL_VERSION = "1";
    
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("dornelix_essentials", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    
    // Vein mine state on Server
    public static final Map<UUID, Boolean> VEIN_MINE_PRESSED = new HashMap<>();
    
    public static void register() {
        // Ids are handed out from 0 in registration order, so any added message must be registered
        // in the same order on both sides.
        int id = 0;
        INSTANCE.registerMessage(id++, VeinMinePacket.class,
                VeinMinePacket::encode,
                VeinMinePacket::decode,
                VeinMinePacket::handle);
    }
    
    // Packet que le client envoie au serveur (sync veinming)
    public static class VeinMinePacket {
        private final boolean pressed;
        
        public VeinMinePacket(boolean pressed) {
            this.pressed = pressed;
        }
        
        /**
         * One boolean on the wire; decode must read exactly what encode writes.
         */
        public static void encode(VeinMinePacket msg, FriendlyByteBuf buf) {
            buf.writeBoolean(msg.pressed);
        }
        
        public static VeinMinePacket decode(FriendlyByteBuf buf) {
            return new VeinMinePacket(buf.readBoolean());
        }
        
        public static void handle(VeinMinePacket msg, Supplier<NetworkEvent.Context> ctx) {
            // The map write is queued onto the main thread rather than run on the network thread;
            // packets with no sender are dropped.
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                if (player != null) {
                    VEIN_MINE_PRESSED.put(player.m_20148_(), msg.pressed);
                }
            });
            // Marked handled straight away, while the map write happens later in the queued task.
            ctx.get().setPacketHandled(true);
        }
    }
}
