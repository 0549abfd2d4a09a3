package net.minecraft;

/** Stand-in for Minecraft's class_2371 (DefaultedList, net.minecraft.util.collection.DefaultedList). */
public class class_2371 {
}
