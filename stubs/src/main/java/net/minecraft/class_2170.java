package net.minecraft;

/** Stand-in for Minecraft's class_2170 (CommandManager, net.minecraft.server.command.CommandManager). */
public class class_2170 {
    /** Sending the command tree is networking; nothing is sent. */
    public void method_9241(class_3222 player) {}
}
