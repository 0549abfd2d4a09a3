package net.minecraft;

/** Stand-in for Minecraft's class_3908 (NamedScreenHandlerFactory, net.minecraft.screen.NamedScreenHandlerFactory). */
public interface class_3908 {
}
