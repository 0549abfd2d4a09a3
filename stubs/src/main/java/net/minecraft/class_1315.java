package net.minecraft;

/** Stand-in for Minecraft's class_1315 (EntityData, net.minecraft.entity.EntityData): data shared by a group spawned together. */
public interface class_1315 {
}
