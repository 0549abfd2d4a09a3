package net.minecraft;

/** Stand-in for Minecraft's class_1113 (SoundInstance, net.minecraft.client.sound.SoundInstance). */
public interface class_1113 {
}
