// Stand-in of Minecraft's FriendlyByteBuf: values read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Values are queued as objects here, not encoded as bytes.
     */
    private final Queue<Object> values = new ArrayDeque<>();

    public void writeBoolean(boolean value) { values.add(value); }

    public boolean readBoolean() { return (Boolean) values.remove(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        values.add(pos);
        return this;
    }

    public BlockPos m_130135_() { return (BlockPos) values.remove(); }
}
