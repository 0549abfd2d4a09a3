package net.minecraft;

/** Stand-in for Minecraft's class_3442 (ServerStatHandler, net.minecraft.stat.ServerStatHandler): a server player's statistics (kept in memory only). */
public class class_3442 extends class_3469 {
}
