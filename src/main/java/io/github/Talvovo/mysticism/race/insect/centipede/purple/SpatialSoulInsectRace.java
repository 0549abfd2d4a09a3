/*
 * Defines the spatial soul insect, a second third-stage option reached from the insectar. It leads
 * only to the divine purple centipede, as its default evolution, its awakening evolution and its
 * one next evolution. It extends the insectar, so harvest festival evolution stays null and
 * onRaceSet sets the element to space. In place of a boss requirement, its second requirement is a
 * skill named by a string in its config.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.purple;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class SpatialSoulInsectRace extends PurpleCentipedeInsectarRace {
    protected static final CentipedeConfig.SpatialSoulInsect CONFIG =
            ConfigRegistry.getConfig(CentipedeConfig.class).SpatialSoulInsect;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_PURPLE_CENTIPEDE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and the ability requirement split the weight 50 and 50, for a total of 100. The
        // config string is parsed into a key and looked up in the skill registry on every call, so
        // the named skill is resolved when requirements are asked for, not when the class loads.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F
                , new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry()
                .get(class_2960.method_60654(CONFIG.abilityRequirement)), false), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
