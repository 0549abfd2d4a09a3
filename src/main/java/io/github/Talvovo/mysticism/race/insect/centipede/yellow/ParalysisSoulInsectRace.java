/*
 * Defines the paralysis soul insect, the branch of the yellow centipede line entered from the
 * insectar. It always leads to the divine yellow centipede, which is its default evolution, its
 * awakening evolution and the only entry in its next list. Reaching this race needs EP and one
 * specific skill, both read from the ParalysisSoulInsect section of CentipedeConfig. Because it
 * extends YellowCentipedeInsectarRace, it inherits that class's null harvest festival evolution.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.yellow;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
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

public class ParalysisSoulInsectRace extends YellowCentipedeInsectarRace {

    /**
     * Looked up once when the class initializes. It hides the insectar's static CONFIG only for
     * code written in this class. Methods inherited from the insectar that read CONFIG still read
     * the insectar's field.
     */
    protected static final CentipedeConfig.ParalysisSoulInsect CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).ParalysisSoulInsect;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_YELLOW_CENTIPEDE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // The insectar is the only predecessor, matching its next list, which offers this race.
        list.add(MysticismRaces.YELLOW_CENTIPEDE_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // The two conditions split the weight 50 and 50, so they total 100 like the
        // single-requirement stages. The skill is found by passing CONFIG.abilityRequirement
        // through class_2960.method_60654 and looking the result up in the skill registry. Map.of
        // rejects null or equal keys.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f, (new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false)), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
