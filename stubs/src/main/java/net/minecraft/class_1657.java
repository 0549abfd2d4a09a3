package net.minecraft;

/** Stand-in for Minecraft's class_1657 (PlayerEntity, net.minecraft.entity.player.PlayerEntity). */
public abstract class class_1657 extends class_1309 {
}
