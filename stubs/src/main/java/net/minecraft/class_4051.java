package net.minecraft;

/** Stand-in for Minecraft's class_4051 (TargetPredicate, net.minecraft.entity.ai.TargetPredicate). */
public class class_4051 {
}
