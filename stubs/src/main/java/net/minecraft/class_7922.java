package net.minecraft;

/** Stand-in for Minecraft's class_7922 (DefaultedRegistry, net.minecraft.registry.DefaultedRegistry): a registry with a default id. */
public interface class_7922<T> extends class_2378<T> {
    class_2960 method_10137();
}
