package net.minecraft;

/** Stand-in for Minecraft's class_1275 (Nameable, net.minecraft.util.Nameable). */
public interface class_1275 {
}
