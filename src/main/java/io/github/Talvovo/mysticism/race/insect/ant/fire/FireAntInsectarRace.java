/*
 * Defines the second fire ant stage, which is reached only from FireAntRace and is where the line
 * branches. Its default evolution is the savant race and its awakening evolution is the flame soul
 * insect race, and getNextEvolutions lists the same two races. Its harvest festival evolution is
 * null. FireAntSavantRace and FlameSoulInsectRace both extend this class, so they inherit that
 * null and, through FireAntRace, the element change made in onRaceSet.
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

public class FireAntInsectarRace extends FireAntRace
{
    /**
     * Java initializes the superclass before this class, so FireAntRace's CONFIG is already set
     * when this line runs.
     */
    protected static final AntConfig.FireAntInsectar CONFIG = ConfigRegistry.getConfig(AntConfig.class).FireAntInsectar;
    public FireAntInsectarRace()
    {
        // Runs after the FireAntRace constructor has made the same call with the FireAnt armor
        // value, so an instance of this class receives both calls.
        this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, CONFIG.getArmor(), class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FIRE_ANT_SAVANT.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FLAME_SOUL_INSECT.get();
    }

    /**
     * This override replaces FireAntRace's version, which returns FIRE_ANT_INSECTAR. Without it,
     * this race would name itself as its own harvest festival evolution.
     */
    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        // The savant is added first and the flame soul insect second. These entries must be kept
        // in step with the two getters above.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FIRE_ANT_SAVANT.get());
        list.add(MysticismRaces.FLAME_SOUL_INSECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();

        list.add(MysticismRaces.FIRE_ANT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        // EP is the only requirement, with the full 100.0F weight. CONFIG here is the
        // FireAntInsectar section, so the threshold differs from FireAntRace's.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        // Parsed from this stage's config list on every call. It does not include the FireAnt
        // skills.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
