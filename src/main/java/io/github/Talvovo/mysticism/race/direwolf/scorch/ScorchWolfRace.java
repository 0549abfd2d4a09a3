/*
 * Defines the first scorch wolf stage, an evolution of DIREWOLF that leads to BLAZING_SCORCH_WOLF
 * by default or to MOLTEN_SPIRIT_WOLF on awakening. The constructor adds an attribute modifier
 * from config. Each other override returns values drawn from its static CONFIG or from
 * MysticismRaces entries. BlazingScorchWolfRace and MoltenSpiritWolfRace extend this class and
 * inherit whatever they do not override, notably getHarvestFestivalEvolution.
 */
package io.github.Talvovo.mysticism.race.direwolf.scorch;

import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.direwolf.DirewolfRace;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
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
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;

public class ScorchWolfRace extends DirewolfRace {

    /**
     * Subclasses declare their own CONFIG that hides this one. Code written in this class always
     * reads this field, because static fields are not dispatched by the runtime type.
     */
    protected static final SpecialDirewolfConfig.ScorchWolf CONFIG = ConfigRegistry.getConfig(SpecialDirewolfConfig.class).ScorchWolf;

    public ScorchWolfRace() {
        // Also runs for every subclass instance, always with this class's stepHeight, before the
        // subclass constructor adds its own modifier.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.BLAZING_SCORCH_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Awakening skips the blazing stage and goes straight to the molten stage.
        return MysticismRaces.MOLTEN_SPIRIT_WOLF.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 player) {
        // Delegating instead of naming BLAZING_SCORCH_WOLF directly means a subclass that
        // overrides getDefaultEvolution also changes its harvest festival target. For example,
        // MoltenSpiritWolfRace gets DIVINE_WOLF here.
        return this.getDefaultEvolution(previous, player);
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {

        // A new mutable list is built on each call, so a caller may change it without affecting
        // later calls.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLAZING_SCORCH_WOLF.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIREWOLF.get());

        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        // Skill resolution is delegated to MysticismRaceUtils on every call, using this config's
        // intrinsicSkills.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Five entries weighted 20 each, summing to 100. The last entry is met by being in a biome
        // carrying any of the listed tags. Map.of makes the result immutable and throws if two
        // keys are equal.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 20f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement1)), CONFIG.abilityMasteryRequirement1), 20f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement2)), CONFIG.abilityMasteryRequirement2), 20f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement3)), CONFIG.abilityMasteryRequirement3), 20f,
                new MysticismEvolutionRequirement.BiomeRequirementAnyTags(List.of(class_6908.field_36518)), 20f
        );
    }
}
