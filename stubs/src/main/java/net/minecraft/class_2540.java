package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Minecraft's class_2540 (PacketByteBuf, net.minecraft.network.PacketByteBuf).
 * A growable byte array with a read position; what is written reads back in order.
 */
public class class_2540 {
    private byte[] bytes = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void put(int b) {
        if (writerIndex == bytes.length) bytes = Arrays.copyOf(bytes, bytes.length * 2);
        bytes[writerIndex++] = (byte) b;
    }

    private int take() {
        if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("read past end of buffer");
        return bytes[readerIndex++] & 0xFF;
    }

    public int readableBytes() { return writerIndex - readerIndex; }

    public class_2540 method_52964(boolean value) { put(value ? 1 : 0); return this; }
    public boolean readBoolean() { return take() != 0; }

    public class_2540 method_53002(int value) {
        for (int s = 24; s >= 0; s -= 8) put(value >>> s);
        return this;
    }

    public int readInt() { return take() << 24 | take() << 16 | take() << 8 | take(); }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) { put(value & 0x7F | 0x80); value >>>= 7; }
        put(value);
        return this;
    }

    /**
     * No five-byte limit: Minecraft throws on an over-long VarInt, while this keeps reading.
     */
    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = take();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private class_2540 writeString(String value) {
        byte[] utf = value.getBytes(StandardCharsets.UTF_8);
        method_10804(utf.length);
        for (byte b : utf) put(b);
        return this;
    }

    /**
     * No length check, unlike Minecraft, which rejects strings above its maximum length.
     */
    private String readString() {
        byte[] utf = new byte[method_10816()];
        for (int i = 0; i < utf.length; i++) utf[i] = (byte) take();
        return new String(utf, StandardCharsets.UTF_8);
    }

    public class_2540 method_10812(class_2960 id) { return writeString(id.toString()); }
    public class_2960 method_10810() { return class_2960.method_60654(readString()); }

    public class_2540 method_10817(Enum<?> value) { return method_10804(value.ordinal()); }
    public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[method_10816()]; }

    public <T> void method_34062(Collection<T> values, class_9142<? super class_2540, T> writer) {
        method_10804(values.size());
        for (T value : values) writer.encode(this, value);
    }

    public <T> List<T> method_34066(class_9141<? super class_2540, T> reader) {
        int size = method_10816();
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) list.add(reader.decode(this));
        return list;
    }
}
