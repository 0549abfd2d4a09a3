/*
 * Defines an easy-difficulty race with majin alignment whose settings and intrinsic skills come
 * from the ant section of the ant config. The constructor applies the default attribute modifiers,
 * and the skill list is parsed from the config on each call to getIntrinsicSkills.
 */
package io.github.Talvovo.mysticism.race.insect;

import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;

public class InsectRace extends DefaultRace {
    /**
     * Shared static section read once at class initialization; it is also what getDefaultConfig
     * returns.
     */
    protected static final AntConfig.Ant CONFIG = ConfigRegistry.getConfig(AntConfig.class).Ant;

    public InsectRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }
}
