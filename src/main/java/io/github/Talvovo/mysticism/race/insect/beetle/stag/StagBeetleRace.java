/*
 * Defines the first stag-line stage after the plain beetle. Its default and harvest-festival
 * evolutions both go to the stag beetle insectar, while awakening jumps directly to the fantasy
 * soul insect. Only the insectar is listed in getNextEvolutions. Each later stag stage extends
 * this class and inherits whatever it does not override.
 */
package io.github.Talvovo.mysticism.race.insect.beetle.stag;

import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.beetle.BeetleRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class StagBeetleRace extends BeetleRace {
    /**
     * Read once when the class is initialized, so the beetle config must already be retrievable
     * from ConfigRegistry by then. Each subclass declares its own CONFIG rather than reusing this
     * one.
     */
    protected static final BeetleConfig.StagBeetle CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).StagBeetle;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.STAG_BEETLE_INSECTAR.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // The stag beetle insectar inherits this method unchanged, so awakening from that stage
        // also returns the fantasy soul insect.
        return MysticismRaces.FANTASY_SOUL_INSECT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.STAG_BEETLE_INSECTAR.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE_INSECTAR.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BEETLE.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP alone, with weight 100, gates entry to this stage.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
