package net.minecraft;

/** Stand-in for Minecraft's class_2300 (EntitySelector, net.minecraft.command.EntitySelector). */
public class class_2300 {
}
