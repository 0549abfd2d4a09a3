/*
 * Declares the poison soul insect stage, a side branch of the loxodrome line. It is offered after
 * the insectar stage, it is what the base scorpion and first loxodrome stage return from
 * getAwakeningEvolution, and it leads to the divine loxodrome scorpion. It extends
 * LoxodromeScorpionInsectarRace and mirrors the savant stage, except that its second evolution
 * requirement is a configured skill instead of a boss.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome;

import io.github.Talvovo.mysticism.config.race.insect.ScorpionConfig;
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
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class PoisonSoulInsectRace extends LoxodromeScorpionInsectarRace{
    protected static final ScorpionConfig.PoisonSoulInsect CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).PoisonSoulInsect;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Default and awakening point to the same race, while the harvest-festival path inherits null
     * from LoxodromeScorpionInsectarRace.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_LOXODROME_SCORPION.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_LOXODROME_SCORPION.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_LOXODROME_SCORPION.get());

        return list;
    }

    /**
     * Lists only the insectar stage, although ScorpionRace and LoxodromeScorpionRace also name
     * this race from getAwakeningEvolution.
     */
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION_INSECTAR.get());

        return list;
    }

    /**
     * EP and an ability share the weight, 50 each. The ability comes from passing the configured
     * abilityRequirement string to class_2960.method_60654 and looking the result up in SkillAPI's
     * skill registry. This runs on every call.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)) , false), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


}
