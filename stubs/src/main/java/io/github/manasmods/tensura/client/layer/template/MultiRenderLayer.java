package io.github.manasmods.tensura.client.layer.template;

/** Stand-in for Tensura's MultiRenderLayer. */
public abstract class MultiRenderLayer<T extends net.minecraft.class_1309, M extends net.minecraft.class_583<T>> extends net.minecraft.class_3887<T, M> {
}
