package net.minecraft;

/** Stand-in for Minecraft's class_4149 (SensorType, net.minecraft.entity.ai.brain.sensor.SensorType). */
public class class_4149<U extends class_4148<?>> {
}
