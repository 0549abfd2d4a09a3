package net.minecraft;

/** Stand-in for Minecraft's class_1143 (MusicType, net.minecraft.sound.MusicType). */
public class class_1143 {
}
