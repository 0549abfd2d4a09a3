package net.minecraft;

/** Stand-in for Minecraft's class_3417 (SoundEvents, net.minecraft.sound.SoundEvents). */
public class class_3417 {
}
