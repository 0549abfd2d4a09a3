package net.minecraft;

/** Stand-in for Minecraft's class_2943 (TrackedDataHandlerRegistry, net.minecraft.entity.data.TrackedDataHandlerRegistry). */
public class class_2943 {
}
