package net.minecraft;

/** Stand-in for Minecraft's class_7417 (TextContent, net.minecraft.text.TextContent): what a text says (literal or translatable). */
public interface class_7417 {
}
