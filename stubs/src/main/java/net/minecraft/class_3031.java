package net.minecraft;

/** Stand-in for Minecraft's class_3031 (Feature, net.minecraft.world.gen.feature.Feature). */
public abstract class class_3031<FC extends class_3037> {
}
