/*
 * Defines the second stage of the stag line, entered from the stag beetle. Its default evolution
 * is the stag beetle savant, and both the savant and the fantasy soul insect are listed as next
 * options. It overrides the harvest-festival evolution to null but not the awakening evolution, so
 * awakening still resolves to the fantasy soul insect through StagBeetleRace.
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

public class StagBeetleInsectarRace extends StagBeetleRace {
    protected static final BeetleConfig.StagBeetleInsectar CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).StagBeetleInsectar;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.STAG_BEETLE_SAVANT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // This null also applies to the savant, the fantasy soul insect and the divine stag
        // beetle, which extend this class without overriding the method.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE_SAVANT.get());
        list.add(MysticismRaces.FANTASY_SOUL_INSECT.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // One EP requirement with weight 100 is the whole condition for reaching this stage.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
