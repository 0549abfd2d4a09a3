package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;

/** Stand-in for Tensura's human race config. */
public class HumanConfig extends ManasConfig {
    public Human Human = new Human();

    @Override
    public String getFileName() {
        return "tensura/race/human";
    }

    public static class Human extends RaceConfig.Default {
        public double minAura = 500;
        public double maxAura = 1000;
        public double minMagicule = 500;
        public double maxMagicule = 1000;
        public double maxSpiritualHealth = 20;
        public double epRequirement = 0;

        @Override
        public double getMinAura() {
            return this.minAura;
        }

        @Override
        public double getMaxAura() {
            return this.maxAura;
        }

        @Override
        public double getMinMagicule() {
            return this.minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        @Override
        public double getEpRequirement() {
            return this.epRequirement;
        }
    }
}
