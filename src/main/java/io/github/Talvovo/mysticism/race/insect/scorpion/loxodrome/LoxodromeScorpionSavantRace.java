/*
 * Declares the savant stage, reached from the insectar stage. It leads only to the divine
 * loxodrome scorpion, which both its default and awakening evolutions return. Unlike the earlier
 * stages, it needs two things to evolve: an EP threshold and a boss requirement, both read from
 * its own LoxodromeScorpionSavant config section. DivineLoxodromeScorpionRace extends this class.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome;

import io.github.Talvovo.mysticism.config.race.insect.ScorpionConfig;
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

public class LoxodromeScorpionSavantRace extends LoxodromeScorpionInsectarRace{
    protected static final ScorpionConfig.LoxodromeScorpionSavant CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).LoxodromeScorpionSavant;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Both targets are the same race. getHarvestFestivalEvolution is inherited from
     * LoxodromeScorpionInsectarRace, which returns null.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.DIVINE_LOXODROME_SCORPION.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.DIVINE_LOXODROME_SCORPION.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_LOXODROME_SCORPION.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION_INSECTAR.get());

        return list;
    }

    /**
     * Two requirements weighted 50 each, which add up to the 100 used by the single-requirement
     * stages. Map.of gives a fixed map, and its two keys are different requirement types.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50f);
    }

    /**
     * Reads the savant section's intrinsicSkills, not the insectar section that the parent method
     * would read.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


}
