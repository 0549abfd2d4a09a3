package net.minecraft;

/** Stand-in for Minecraft's class_9168 (SpawnLocation, net.minecraft.entity.SpawnLocation): where a mob may spawn. */
public interface class_9168 {
}
