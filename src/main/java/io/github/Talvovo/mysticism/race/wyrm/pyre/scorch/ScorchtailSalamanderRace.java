/*
 * Defines the third pyre stage, entered from GreaterPyreWyrmRace and leading only to
 * ScorchtalonWyvernRace, which it returns as default, next and awakening evolution. It has no
 * harvest festival evolution and reports the MAJIN alignment. Its evolution requirements combine
 * an EP threshold with mastery of two skills whose ids come from the ScorchtailSalamander config
 * section.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre.scorch;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.wyrm.pyre.GreaterPyreWyrmRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ScorchtailSalamanderRace extends GreaterPyreWyrmRace {

    /**
     * This shadows GreaterPyreWyrmRace.CONFIG, and the parent's methods keep reading their own
     * section, so each hook that reads settings is declared again below.
     */
    protected static final WyrmConfig.ScorchtailSalamander CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).ScorchtailSalamander;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.SCORCHTALON_WYVERN.get();
    }

    /**
     * Returns null in place of the parent's SCORCHTAIL_SALAMANDER, leaving this stage with no
     * harvest festival evolution. ScorchtalonWyvernRace does not override this method, so it
     * inherits the null.
     */
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.SCORCHTALON_WYVERN.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return List.of(MysticismRaces.GREATER_PYRE_WYRM.get());
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.SCORCHTALON_WYVERN.get();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * ScorchtalonWyvernRace inherits this unchanged, so both scorch stages report MAJIN.
     */
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    /**
     * Each skill id is parsed with class_2960.method_60654 and looked up in the skill registry on
     * every call. The weights 33.4 + 33.3 + 33.3 add to exactly 100, with the extra tenth going to
     * the EP requirement.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3f);
    }
}
