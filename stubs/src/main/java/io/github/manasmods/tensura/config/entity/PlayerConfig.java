package io.github.manasmods.tensura.config.entity;

/** Stand-in for Tensura's PlayerConfig. */
public class PlayerConfig {
}
