package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's RaceConfig: settings shared by all races, and the base of each race's section. */
public class RaceConfig extends ManasConfig {
    /** Percentage of the EP gained from a kill that becomes souls. */
    public double epToSoulRate = 10;
    /** Human kills needed to be named by the masses. */
    public int massNamingHuman = 100;
    /** Raids won needed to be named by the masses. */
    public int massNamingRaid = 10;

    @Override
    public String getFileName() {
        return "tensura/race/race";
    }

    /** A race's section: energy range, bonus attributes and the EP needed to evolve into it. */
    public static class Default extends ManasSubConfig {
        public double getMinAura() {
            return 0;
        }

        public double getMaxAura() {
            return 0;
        }

        public double getMinMagicule() {
            return 0;
        }

        public double getMaxMagicule() {
            return 0;
        }

        public double getSize() {
            return 0;
        }

        public double getMaxHealth() {
            return 0;
        }

        public double getMaxSpiritualHealth() {
            return 0;
        }

        public double getAttack() {
            return 0;
        }

        public double getAttackSpeed() {
            return 0;
        }

        public double getKnockbackResistance() {
            return 0;
        }

        public double getMovementSpeed() {
            return 0;
        }

        public double getSwimSpeed() {
            return 0;
        }

        public double getArmor() {
            return 0;
        }

        public double getEpRequirement() {
            return 0;
        }
    }
}
