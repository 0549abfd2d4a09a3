package net.minecraft;

/** Stand-in for Minecraft's class_6862 (TagKey, net.minecraft.registry.tag.TagKey). */
public interface class_6862<T> {
}
