/*
 * Defines the stag-line stage reached by default from the stag beetle insectar; its default
 * evolution, its awakening evolution and its only next evolution are all the divine stag beetle.
 * The divine stag beetle extends this class, so anything it does not override comes through here,
 * including the null harvest-festival evolution inherited from the insectar. Entry requires EP
 * plus a boss requirement, and intrinsic skills come from the savant config section.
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

public class StagBeetleSavantRace extends StagBeetleInsectarRace {
    /**
     * This field hides the insectar's CONFIG. Static field access binds by declared class, so
     * this.CONFIG here always means the savant section.
     */
    protected static final BeetleConfig.StagBeetleSavant CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).StagBeetleSavant;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_STAG_BEETLE.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_STAG_BEETLE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_STAG_BEETLE.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE_INSECTAR.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and the boss requirement split the weight 50 and 50. CONFIG.bossRequirement is passed
        // straight into the requirement with no check here.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
