/*
 * Declares the insectar stage of the loxodrome scorpion line, where the line branches. The savant
 * is both its default evolution and its first next-evolution candidate, and the poison soul insect
 * is offered as a second candidate. It extends LoxodromeScorpionRace and reads its own
 * LoxodromeScorpionInsectar config section for stats, skills and its EP requirement.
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

public class LoxodromeScorpionInsectarRace extends LoxodromeScorpionRace{
    protected static final ScorpionConfig.LoxodromeScorpionInsectar CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).LoxodromeScorpionInsectar;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * getAwakeningEvolution is not overridden, so it still returns POISON_SOUL_INSECT from
     * LoxodromeScorpionRace, which matches the second next-evolution entry.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LOXODROME_SCORPION_SAVANT.get();
    }

    /**
     * Returns null, which closes the harvest-festival path from this stage onward. The savant,
     * poison soul insect and divine races inherit this null because none of them override it.
     */
    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION_SAVANT.get());
        list.add(MysticismRaces.POISON_SOUL_INSECT.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION.get());

        return list;
    }

    /**
     * Overridden even though it has the same shape as the parent's version, because that version
     * reads LoxodromeScorpionRace.CONFIG. This one uses the insectar epRequirement, weighted 100.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


}
