package io.github.manasmods.tensura.entity.human;

/** Stand-in for Tensura's PlayerLikeEntity. */
public abstract class PlayerLikeEntity extends io.github.manasmods.tensura.entity.template.TensuraTamableEntity implements net.minecraft.class_7988<Integer> {
}
