package net.minecraft;

/** Stand-in for Minecraft's class_3448 (StatType, net.minecraft.stat.StatType). */
public class class_3448<T> {
}
