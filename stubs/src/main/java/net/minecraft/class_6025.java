package net.minecraft;

/** Stand-in for Minecraft's class_6025 (Tameable, net.minecraft.entity.Tameable). */
public interface class_6025 {
}
