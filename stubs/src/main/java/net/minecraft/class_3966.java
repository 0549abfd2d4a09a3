package net.minecraft;

/** Stand-in for Minecraft's class_3966 (EntityHitResult, net.minecraft.util.hit.EntityHitResult). */
public class class_3966 extends class_239 {
}
