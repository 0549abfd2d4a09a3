package net.minecraft;

/** Stand-in for Minecraft's class_3965 (BlockHitResult, net.minecraft.util.hit.BlockHitResult). */
public class class_3965 extends class_239 {
}
