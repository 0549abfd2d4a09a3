package io.github.manasmods.tensura.entity.human;

/** Stand-in for Tensura's OtherworlderEntity. */
public class OtherworlderEntity extends io.github.manasmods.tensura.entity.human.PlayerLikeEntity {
}
