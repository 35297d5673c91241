// Stand-in of Forge's SimpleChannel: encodes, decodes, handles messages.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    private final HashMap<Class<?>, BiConsumer<Object, FriendlyByteBuf>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * Index is ignored; messages are keyed by class.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, (message, buf) -> {
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(Minecraft.m_91087_().f_91074_));
        });
    }

    /**
     * Runs the handler at once, in-process; Forge sends a packet instead.
     */
    public void sendToServer(Object message) { messages.get(message.getClass()).accept(message, new FriendlyByteBuf()); }
}
