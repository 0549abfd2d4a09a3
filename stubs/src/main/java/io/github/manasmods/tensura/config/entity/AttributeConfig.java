package io.github.manasmods.tensura.config.entity;

/** Stand-in for Tensura's AttributeConfig. */
public class AttributeConfig {
}
