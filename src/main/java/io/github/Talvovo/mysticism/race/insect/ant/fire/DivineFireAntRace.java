/*
 * Defines the last fire ant race, with no race after it. Both evolution getters return null and
 * the next-evolution list is empty. Two races are listed as previous evolutions, the savant and
 * the flame soul insect, so both branches end here. Its armor value, EP threshold and intrinsic
 * skills come from the DivineFireAnt section of the ant config, which is read once when the class
 * loads.
 */
package io.github.Talvovo.mysticism.race.insect.ant.fire;

import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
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
import net.minecraft.class_1322;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class DivineFireAntRace extends FireAntSavantRace
{
    /**
     * Hides the CONFIG field of each ancestor class. Methods written in this class read this
     * section, while methods inherited unchanged still read their own class's section.
     */
    protected static final AntConfig.DivineFireAnt CONFIG = ConfigRegistry.getConfig(AntConfig.class).DivineFireAnt;

    public DivineFireAntRace()
    {
        // Superclass constructors run first. By this point the FireAntRace, FireAntInsectarRace
        // and FireAntSavantRace constructors have each made this same call under DEFAULT_RACE_ID,
        // each with its own CONFIG.getArmor() value.
        this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, CONFIG.getArmor(), class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    /**
     * A null default and a null awakening evolution end the chain. getHarvestFestivalEvolution is
     * not overridden here; it comes down from FireAntInsectarRace, which also returns null.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return null;
    }

    /**
     * Returns a new empty list on each call, which matches the null evolution getters.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        return new ArrayList<>();
    }

    /**
     * Two predecessors are listed because both races that FireAntInsectarRace can become lead
     * here.
     */
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FIRE_ANT_SAVANT.get());
        list.add(MysticismRaces.FLAME_SOUL_INSECT.get());
        return list;
    }

    /**
     * A single EP requirement carries the full 100.0F weight. The savant and flame soul races
     * instead split 50.0F and 50.0F between two requirements.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    /**
     * The skill entries in the config are parsed into skill objects on every call and are not
     * cached.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
