package net.minecraft;

/** Stand-in for Minecraft's class_2431 (ExperienceDroppingBlock, net.minecraft.block.ExperienceDroppingBlock). */
public class class_2431 extends class_2248 {
}
