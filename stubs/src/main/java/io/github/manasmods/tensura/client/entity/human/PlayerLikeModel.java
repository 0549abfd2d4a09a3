package io.github.manasmods.tensura.client.entity.human;

/** Stand-in for Tensura's PlayerLikeModel. */
public class PlayerLikeModel {
}
