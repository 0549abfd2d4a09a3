package net.minecraft;

/** Stand-in for Minecraft's class_3419 (SoundCategory, net.minecraft.sound.SoundCategory). */
public class class_3419 {
}
