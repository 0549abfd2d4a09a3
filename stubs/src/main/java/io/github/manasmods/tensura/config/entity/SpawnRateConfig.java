package io.github.manasmods.tensura.config.entity;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's SpawnRateConfig. */
public class SpawnRateConfig extends ManasConfig {
    public SpecialVariant SpecialVariant = new SpecialVariant();

    @Override
    public String getFileName() {
        return "tensura/entity/spawn_rate";
    }

    public static class SpecialVariant extends ManasSubConfig {
        /** Chance (0 to 1) that a spirit spawns as its greater variant. */
        public double greaterSpiritChance = 0.05;
    }
}
