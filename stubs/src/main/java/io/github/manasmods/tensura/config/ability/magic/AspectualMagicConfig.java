package io.github.manasmods.tensura.config.ability.magic;

/** Stand-in for Tensura's AspectualMagicConfig. */
public class AspectualMagicConfig {
}
