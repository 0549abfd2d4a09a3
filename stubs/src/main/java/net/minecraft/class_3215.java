package net.minecraft;

/** Stand-in for Minecraft's class_3215 (ServerChunkManager, net.minecraft.server.world.ServerChunkManager): packets to watching players are not sent. */
public class class_3215 extends class_2802 {
    public void method_18751(class_1297 entity, class_2596<?> packet) {}
}
