package net.minecraft;

/** Stand-in for Minecraft's class_4967 (BiomeAdditionsSound, net.minecraft.sound.BiomeAdditionsSound). */
public class class_4967 {
}
