package net.minecraft;

/** Stand-in for Minecraft's class_1109 (PositionedSoundInstance, net.minecraft.client.sound.PositionedSoundInstance). */
public class class_1109 {
}
