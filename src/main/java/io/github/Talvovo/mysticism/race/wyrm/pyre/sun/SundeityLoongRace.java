/*
 * Defines the last stage of a race chain: it reports no next, default or awakening evolution and
 * names the sunfire lindwurm race as its only predecessor. It declares its own static CONFIG,
 * which hides the parent's, and each override here reads it through this.CONFIG, which binds at
 * compile time to the field declared in this class. Skill and evolution data therefore come from
 * the SundeityLoong section of the wyrm config.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre.sun;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class SundeityLoongRace extends SunfireLindwurmRace{
    
    /**
     * Static fields are hidden, not overridden, so this field is read only by methods declared in
     * this class; any method left inherited keeps reading the parent's CONFIG.
     */
    protected static final WyrmConfig.SundeityLoong CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).SundeityLoong;

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(MysticismRaces.SUNFIRE_LINDWURM.get());
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The three weights sum to 100 (33.4 + 33.3 + 33.3); both ability entries look their skill
        // up in the skill registry by the id built from the configured string, paired with that
        // skill's mastery value.
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 33.4F, new EvolutionRequirement.AbilityRequirement((ManasSkill)SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.abilityRequirement)), this.CONFIG.abilityMasteryRequirement), 33.3F, new EvolutionRequirement.AbilityRequirement((ManasSkill)SkillAPI.getSkillRegistry().get(class_2960.method_60654(this.CONFIG.ability2Requirement)), this.CONFIG.ability2MasteryRequirement), 33.3F);
    }
}
