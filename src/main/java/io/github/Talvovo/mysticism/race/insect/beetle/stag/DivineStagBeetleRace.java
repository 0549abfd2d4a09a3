/*
 * Defines the last stage of the stag beetle line: both evolution getters return null and the
 * next-evolution list is empty. Two earlier stages, the stag beetle savant and the fantasy soul
 * insect, are listed as routes into it. Evolving into this stage needs only EP, and its intrinsic
 * skills are parsed from this race's config section.
 */
package io.github.Talvovo.mysticism.race.insect.beetle.stag;

import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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

public class DivineStagBeetleRace extends StagBeetleSavantRace {
    /**
     * This field hides the savant's CONFIG, so this.CONFIG inside this class reads the divine stag
     * beetle section. getDefaultConfig has to be overridden here for callers to receive that
     * section.
     */
    protected static final BeetleConfig.DivineStagBeetle CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).DivineStagBeetle;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE_SAVANT.get());
        list.add(MysticismRaces.FANTASY_SOUL_INSECT.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carries the full weight of 100, unlike the savant's two
        // requirements of weight 50 each.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
