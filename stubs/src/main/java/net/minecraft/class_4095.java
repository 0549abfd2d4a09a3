package net.minecraft;

/** Stand-in for Minecraft's class_4095 (Brain, net.minecraft.entity.ai.brain.Brain). */
public class class_4095<E extends class_1309> {
    public static class class_5303<E extends class_1309> {
    }
}
