package net.minecraft;

/** Stand-in for Minecraft's class_3917 (ScreenHandlerType, net.minecraft.screen.ScreenHandlerType). */
public class class_3917<T> {
}
