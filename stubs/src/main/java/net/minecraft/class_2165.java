package net.minecraft;

/** Stand-in for Minecraft's class_2165 (CommandOutput, net.minecraft.server.command.CommandOutput): what command feedback is sent to. */
public interface class_2165 {
    void method_43496(class_2561 message);
}
