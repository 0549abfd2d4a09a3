/*
 * Defines the fire ant savant, which is the default evolution of FireAntInsectarRace. It leads
 * only to DivineFireAntRace, which its default getter, its awakening getter and its next-evolution
 * list all name. Reaching it needs an EP amount and a boss condition from the FireAntSavant
 * config, weighted equally. It keeps FireAntInsectarRace's null harvest festival evolution and
 * FireAntRace's onRaceSet element change. DivineFireAntRace extends this class.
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

public class FireAntSavantRace extends FireAntInsectarRace
{
    /**
     * Hides FireAntInsectarRace's CONFIG. Only the methods written below read this FireAntSavant
     * section.
     */
    protected static final AntConfig.FireAntSavant CONFIG = ConfigRegistry.getConfig(AntConfig.class).FireAntSavant;
    public FireAntSavantRace()
    {
        // Follows the FireAntRace and FireAntInsectarRace constructor calls, which use their own
        // armor values.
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
     * Same target as the default path, because this branch has a single successor.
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
        // Only the insectar stage leads here; the flame soul insect is a sibling, not a
        // predecessor.
        list.add(MysticismRaces.FIRE_ANT_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        // Two requirements at 50.0F each give 100.0F in total, the same sum as the single-entry
        // maps of the earlier stages. The two keys are of different requirement types, so Map.of
        // does not see duplicate keys.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50.0F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        // Parsed from the FireAntSavant list on every call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
