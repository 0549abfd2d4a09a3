package net.minecraft;

/** Stand-in for Minecraft's class_5309 (GenerationShapeConfig, net.minecraft.world.gen.chunk.GenerationShapeConfig). */
public class class_5309 {
}
