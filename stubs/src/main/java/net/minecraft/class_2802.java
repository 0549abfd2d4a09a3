package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_2802 (ChunkManager, net.minecraft.world.chunk.ChunkManager): hands out a level's chunks, creating each on first request. */
public class class_2802 {
    private final Map<Long, class_2791> chunks = new HashMap<>();

    public class_2791 method_12121(int x, int z, class_2806 leastStatus, boolean create) {
        long key = (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
        return create ? chunks.computeIfAbsent(key, k -> new class_2791(new class_1923(x, z))) : chunks.get(key);
    }
}
