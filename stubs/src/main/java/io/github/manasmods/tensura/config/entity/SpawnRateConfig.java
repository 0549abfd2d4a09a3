package io.github.manasmods.tensura.config.entity;

/** Stand-in for Tensura's SpawnRateConfig. */
public class SpawnRateConfig {
}
