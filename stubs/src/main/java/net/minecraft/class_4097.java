package net.minecraft;

/** Stand-in for Minecraft's class_4097 (MultiTickTask, net.minecraft.entity.ai.brain.task.MultiTickTask). */
public class class_4097 {
}
