// Stand-in for Minecraft's PacketByteBuf: bytes in memory, strings as a length and UTF-8.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public class_2540 method_10814(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // The length prefix is a fixed 4-byte int here; Minecraft's writeString writes a VarInt
        // length.
        written.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        written.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        byte[] all = written.toByteArray();
        int length = ByteBuffer.wrap(all, readerIndex, 4).getInt();
        String s = new String(all, readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        return s;
    }
}
