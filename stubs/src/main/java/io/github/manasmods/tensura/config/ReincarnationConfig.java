package io.github.manasmods.tensura.config;

/** Stand-in for Tensura's ReincarnationConfig. */
public class ReincarnationConfig {
}
