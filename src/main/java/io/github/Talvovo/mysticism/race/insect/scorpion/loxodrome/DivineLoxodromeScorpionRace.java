/*
 * Declares the final stage of the loxodrome scorpion line: every forward evolution query returns
 * null or an empty list. Two earlier stages, the savant and the poison soul insect, both lead into
 * it. It extends the savant race but overrides each query it relies on, reading its own
 * DivineLoxodromeScorpion config section.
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

public class DivineLoxodromeScorpionRace extends LoxodromeScorpionSavantRace {
    protected static final ScorpionConfig.DivineLoxodromeScorpion CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).DivineLoxodromeScorpion;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * There is no default or awakening target here. getHarvestFestivalEvolution is not overridden,
     * and it resolves through LoxodromeScorpionSavantRace to LoxodromeScorpionInsectarRace, which
     * also returns null, so this stage has no outgoing evolution.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Both are listed because LoxodromeScorpionSavantRace and PoisonSoulInsectRace each name
        // this race as their default and awakening evolution.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION_SAVANT.get());
        list.add(MysticismRaces.POISON_SOUL_INSECT.get());

        return list;
    }

    /**
     * A single EP threshold from this class's CONFIG, weighted 100. This override is needed, or
     * the savant's two-part requirement and the savant section would apply.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


}
