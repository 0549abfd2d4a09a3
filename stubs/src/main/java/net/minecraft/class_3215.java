package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's class_3215 (ServerChunkManager, net.minecraft.server.world.ServerChunkManager): the server
 * level's loaded chunks, each loaded on its first request; packets to watching players are not sent.
 */
public class class_3215 extends class_2802 {
    private final class_3218 world;
    private final Map<class_1923, class_2818> chunks = new HashMap<>();

    public class_3215(class_3218 world) {
        this.world = world;
    }

    @Override
    public class_2818 method_12121(int x, int z, class_2806 leastStatus, boolean create) {
        class_1923 pos = new class_1923(x, z);
        return create ? chunks.computeIfAbsent(pos, p -> new class_2818(world, p)) : chunks.get(pos);
    }

    public void method_18751(class_1297 entity, class_2596<?> packet) {}
}
