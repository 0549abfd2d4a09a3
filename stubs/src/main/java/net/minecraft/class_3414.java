package net.minecraft;

/** Stand-in for Minecraft's class_3414 (SoundEvent, net.minecraft.sound.SoundEvent). */
public class class_3414 {
}
