/*
 * Describes a hard-difficulty race that takes its settings and starting skills from a shared
 * config object, with fixed registry entries as its evolutions. The default and harvest-festival
 * paths both lead to LESSER_GLACIER_WYRM, and awakening leads to FROSTCOIL_SEA_SERPENT. The
 * offered next evolutions are the glacier and pyre wyrms. The instance and entity arguments are
 * ignored in every method.
 */
package io.github.Talvovo.mysticism.race.wyrm;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class AttunedWyrmRace extends DefaultRace {
    /**
     * Resolved once during class initialisation and then read by both getDefaultConfig and
     * getIntrinsicSkills.
     */
    protected static final WyrmConfig.AttunedWyrm CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).AttunedWyrm;

    public AttunedWyrmRace() {
        // Difficulty is fixed here, and applyDefaultAttributeModifiers runs only after the
        // superclass constructor has finished.
        super(Difficulty.HARD);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.LESSER_GLACIER_WYRM.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FROSTCOIL_SEA_SERPENT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.LESSER_GLACIER_WYRM.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A fresh list is built on each call, so a caller that changes it affects no other caller;
        // glacier comes before pyre.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.LESSER_GLACIER_WYRM.get());
        list.add(MysticismRaces.LESSER_PYRE_WYRM.get());
        return list;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Parsed from the config on every call rather than cached.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
