package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tensura's DaemonConfig: the daemon races' sections. */
public class DaemonConfig extends ManasConfig {
    public GreaterDaemon GreaterDaemon = new GreaterDaemon();
    public ArchDaemon ArchDaemon = new ArchDaemon();

    @Override
    public String getFileName() {
        return "tensura/race/daemon";
    }

    public static class GreaterDaemon extends RaceConfig.Default {
        public double minAura = 20000;
        public double maxAura = 30000;
        public double minMagicule = 20000;
        public double maxMagicule = 30000;
        public double maxSpiritualHealth = 60;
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

    public static class ArchDaemon extends RaceConfig.Default {
        public double minAura = 100000;
        public double maxAura = 150000;
        public double minMagicule = 100000;
        public double maxMagicule = 150000;
        public double maxSpiritualHealth = 100;
        public double epRequirement = 200000;
        /** Magic ids an Arch Daemon may learn. */
        public List<String> learnableMagics = new ArrayList<>();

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
