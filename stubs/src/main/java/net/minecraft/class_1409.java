package net.minecraft;

/** Stand-in for Minecraft's class_1409 (MobNavigation, net.minecraft.entity.ai.pathing.MobNavigation). */
public class class_1409 extends class_1408 {
}
