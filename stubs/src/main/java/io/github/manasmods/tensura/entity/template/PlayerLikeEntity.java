package io.github.manasmods.tensura.entity.template;

/** Stand-in for Tensura's PlayerLikeEntity. */
public class PlayerLikeEntity {
}
