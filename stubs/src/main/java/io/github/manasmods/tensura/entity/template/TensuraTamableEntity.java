package io.github.manasmods.tensura.entity.template;

/** Stand-in for Tensura's TensuraTamableEntity. */
public abstract class TensuraTamableEntity extends net.minecraft.class_1321 implements net.minecraft.class_3745 {
}
