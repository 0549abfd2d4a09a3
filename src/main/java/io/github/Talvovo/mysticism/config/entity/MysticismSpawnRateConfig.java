package io.github.Talvovo.mysticism.config.entity;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/**
 * Saved under the file name "mysticism/entity/spawn_rate". MysticismEntityTypes reads it once, and
 * OkamiEntity and TalvovoEntity pass these chances to TensuraEntityTypes.rollChance before their
 * other spawn checks.
 */
public class MysticismSpawnRateConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "mysticism/entity/spawn_rate";
    }

    public SpawnChance SpawnChance = new SpawnChance();

    public static class SpawnChance extends ManasSubConfig {
        @Comment("The chance of an Okami spawning when its spawn rules pass.")
        public float okamiChance = 0.5F;

        @Comment("The chance of Talvovo spawning when its spawn rules pass.")
        public float talvovoChance = 0.05F;
    }
}
