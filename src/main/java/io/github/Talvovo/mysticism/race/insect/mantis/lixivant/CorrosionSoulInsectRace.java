/*
 * Defines the corrosion soul insect in the lixivant mantis line. It leads only to the divine
 * lixivant mantis, which is its default evolution, its awakening evolution and its next list. It
 * lists only the insectar as a predecessor, even though LixivantMantisRace also returns this race
 * as its awakening evolution. Reaching it needs EP and one skill, both read from the
 * CorrosionSoulInsect section of MantisConfig. Extending LixivantMantisInsectarRace gives it that
 * class's null harvest festival evolution.
 */
package io.github.Talvovo.mysticism.race.insect.mantis.lixivant;

import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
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

public class CorrosionSoulInsectRace extends LixivantMantisInsectarRace {

    /**
     * Resolved once at class initialization. It hides the insectar's static CONFIG only for code
     * declared here.
     */
    protected static final MantisConfig.CorrosionSoulInsect CONFIG = ConfigRegistry.getConfig(MantisConfig.class).CorrosionSoulInsect;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_LIXIVANT_MANTIS.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_LIXIVANT_MANTIS.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_LIXIVANT_MANTIS.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        // Only the insectar is listed. The direct awakening jump from LixivantMantisRace does not
        // appear here.
        list.add(MysticismRaces.LIXIVANT_MANTIS_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // The EP condition and the skill condition each weigh 50, totalling 100. The skill comes
        // from converting CONFIG.abilityRequirement with class_2960.method_60654 and looking it up
        // in the skill registry. Map.of rejects null or equal keys.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f, (new EvolutionRequirement.AbilityRequirement((ManasSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false)), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}
}
