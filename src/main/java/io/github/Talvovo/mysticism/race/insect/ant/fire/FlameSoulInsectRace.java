/*
 * Defines the flame soul insect, which is the awakening evolution of FireAntInsectarRace and a
 * sibling of the savant race. Like the savant, it leads only to DivineFireAntRace. Its
 * requirements pair EP with an ability requirement built from a skill identifier string stored in
 * the FlameSoulInsect config. That string is resolved through the skill registry each time the
 * requirements are built. It inherits a null harvest festival evolution and the change to the
 * FLAME element in onRaceSet.
 */
package io.github.Talvovo.mysticism.race.insect.ant.fire;

import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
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
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class FlameSoulInsectRace extends FireAntInsectarRace
{
    /**
     * Hides FireAntInsectarRace's CONFIG for the methods written in this class.
     */
    protected static final AntConfig.FlameSoulInsect CONFIG = ConfigRegistry.getConfig(AntConfig.class).FlameSoulInsect;
    public FlameSoulInsectRace()
    {
        // Runs after the FireAntRace and FireAntInsectarRace constructors have added their own
        // modifiers.
        this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, CONFIG.getArmor(), class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return MysticismRaces.DIVINE_FIRE_ANT.get();
    }

    /**
     * Both the default and the awakening path name DivineFireAntRace, so this branch meets the
     * savant branch at the same race.
     */
    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity)
    {
        return MysticismRaces.DIVINE_FIRE_ANT.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_FIRE_ANT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();
        // Lists only the insectar stage, which uses its awakening path to reach this race.
        list.add(MysticismRaces.FIRE_ANT_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        // The config string is passed through class_2960.method_60654, and the result is looked up
        // in SkillAPI's skill registry on every call. The EP part and the ability part weigh 50.0F
        // each, 100.0F in total.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false), 50.0F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        // Parsed from the FlameSoulInsect list on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
