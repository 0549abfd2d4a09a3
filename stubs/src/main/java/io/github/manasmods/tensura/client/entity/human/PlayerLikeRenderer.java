package io.github.manasmods.tensura.client.entity.human;

/** Stand-in for Tensura's PlayerLikeRenderer. */
public class PlayerLikeRenderer<T> {
}
