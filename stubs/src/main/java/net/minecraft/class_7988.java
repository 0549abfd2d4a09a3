package net.minecraft;

/** Stand-in for Minecraft's class_7988 (VariantHolder, net.minecraft.entity.VariantHolder). */
public interface class_7988<T> {
    void method_47826(T variant);

    T method_47827();
}
