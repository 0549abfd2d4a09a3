package net.minecraft;

/** Stand-in for Minecraft's class_2165 (CommandOutput, net.minecraft.server.command.CommandOutput). */
public interface class_2165 {
}
