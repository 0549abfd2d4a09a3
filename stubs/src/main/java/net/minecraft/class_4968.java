package net.minecraft;

/** Stand-in for Minecraft's class_4968 (BiomeMoodSound, net.minecraft.sound.BiomeMoodSound). */
public class class_4968 {
}
