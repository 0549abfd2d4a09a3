package net.minecraft;

/** Stand-in for Minecraft's class_2168 (ServerCommandSource, net.minecraft.server.command.ServerCommandSource). */
public class class_2168 {
}
