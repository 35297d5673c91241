// Stand-in of Minecraft's FriendlyByteBuf: bytes written in order and read back in the same order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private DataInputStream in() {
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        try {
            out.writeBoolean(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public boolean readBoolean() {
        try {
            return in().readBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        try {
            out.writeInt(pos.m_123341_());
            out.writeInt(pos.m_123342_());
            out.writeInt(pos.m_123343_());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public BlockPos m_130135_() {
        try {
            return new BlockPos(in().readInt(), in().readInt(), in().readInt());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
