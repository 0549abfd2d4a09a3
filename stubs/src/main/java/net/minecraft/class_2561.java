package net.minecraft;

/** Stand-in for Minecraft's class_2561 (Text, net.minecraft.text.Text). */
public interface class_2561 {
}
