package net.minecraft;

/** Stand-in for Minecraft's class_4168 (Activity, net.minecraft.entity.ai.brain.Activity). */
public class class_4168 {
}
