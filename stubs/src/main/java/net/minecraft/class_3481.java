package net.minecraft;

/** Stand-in for Minecraft's class_3481 (BlockTags, net.minecraft.registry.tag.BlockTags). */
public class class_3481 {
}
