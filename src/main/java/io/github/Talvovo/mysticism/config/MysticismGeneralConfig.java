/*
 * Defines the general config saved under "mysticism/general", holding a refresh flag that
 * MysticismConfigs reads and clears, a flight speed and a skill cost multiplier.
 */
package io.github.Talvovo.mysticism.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class MysticismGeneralConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "mysticism/general";
    }

    /**
     * This field shares its nested class's name, and MysticismConfigs reaches General.refresh
     * through this instance.
     */
    public General General = new General();

    public static class General extends ManasSubConfig {
        @Comment("Should the Tensura configurations add Mysticism's skills and races on next launch?")
        public boolean refresh = true;

        @Comment("The default flying speed of all Mysticism races.")
        public double flightSpeed = 0.05D;

        @Comment("SE cost multiplier when acquiring a Unique Skill. Default: 4, which means the skill's magicule cost * 4")
        public int seCostMultiplier = 4;
    }
}
