package net.minecraft;

/** Stand-in for Minecraft's class_3218 (ServerWorld, net.minecraft.server.world.ServerWorld). */
public class class_3218 extends class_1937 implements class_5281 {
}
