package net.minecraft;

/** Stand-in for Minecraft's class_1335 (MoveControl, net.minecraft.entity.ai.control.MoveControl). */
public class class_1335 {
}
