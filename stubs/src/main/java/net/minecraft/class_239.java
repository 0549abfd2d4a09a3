package net.minecraft;

/** Stand-in for Minecraft's class_239 (HitResult, net.minecraft.util.hit.HitResult). */
public abstract class class_239 {
}
