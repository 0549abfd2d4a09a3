package net.minecraft;

/** Stand-in for Minecraft's class_1538 (LightningEntity, net.minecraft.entity.LightningEntity). */
public class class_1538 extends class_1297 {
}
