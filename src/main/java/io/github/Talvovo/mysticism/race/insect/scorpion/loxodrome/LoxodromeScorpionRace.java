/*
 * Declares the first loxodrome stage, entered from the base scorpion race. It leads only to the
 * insectar stage, which the default and harvest-festival evolutions both return. It is the parent
 * of the rest of the loxodrome line and the first class in this chain to override
 * getEvolutionRequirements, using an EP threshold from its own LoxodromeScorpion config section.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome;

import io.github.Talvovo.mysticism.config.race.insect.ScorpionConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.scorpion.ScorpionRace;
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

public class LoxodromeScorpionRace extends ScorpionRace{
    protected static final ScorpionConfig.LoxodromeScorpion CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).LoxodromeScorpion;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LOXODROME_SCORPION_INSECTAR.get();
    }

    /**
     * Returns the same target as ScorpionRace. LoxodromeScorpionInsectarRace does not override
     * this method, so it returns this value as well.
     */
    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.POISON_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LOXODROME_SCORPION_INSECTAR.get();
    }

    /**
     * Offers only one candidate, unlike ScorpionRace, which offers two. A fresh list is built on
     * each call.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION_INSECTAR.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SCORPION.get());

        return list;
    }

    /**
     * Map.of builds a fixed one-entry map holding the EP threshold from this class's CONFIG,
     * weighted 100.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    /**
     * Each stage overrides this so the parse reads its own intrinsicSkills. Without the override,
     * the hidden parent CONFIG would be used.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


}
