package net.minecraft;

/** Stand-in for Minecraft's class_3489 (ItemTags, net.minecraft.registry.tag.ItemTags). */
public class class_3489 {
}
