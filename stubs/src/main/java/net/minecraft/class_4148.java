package net.minecraft;

/** Stand-in for Minecraft's class_4148 (Sensor, net.minecraft.entity.ai.brain.sensor.Sensor). */
public abstract class class_4148<E extends class_1309> {
}
