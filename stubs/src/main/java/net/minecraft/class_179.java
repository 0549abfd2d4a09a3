package net.minecraft;

/** Stand-in for Minecraft's class_179 (Criterion, net.minecraft.advancement.criterion.Criterion): an advancement trigger. */
public interface class_179<T> {
}
