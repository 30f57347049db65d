// Stand-in for Minecraft's FriendlyByteBuf: real bytes, written first, then read.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private boolean reading;

    private ByteBuffer forReading() {
        if (!reading) {
            bytes.flip();
            reading = true;
        }
        return bytes;
    }

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public int readInt() {
        return forReading().getInt();
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        // The length goes as a four-byte int, not as a VarInt as in Minecraft.
        bytes.putInt(utf.length).put(utf);
        return this;
    }

    public String m_130277_() {
        byte[] utf = new byte[readInt()];
        bytes.get(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }
}
