/*
 * Defines the branching middle tier, whose next evolutions are the savant and the gravity soul
 * insect, with the savant as the default. It sets the harvest festival evolution to null but keeps
 * the awakening getter inherited from the singularity scorpion race, so awakening here still
 * yields the gravity soul insect. The savant and gravity soul insect both extend this class and
 * inherit its null harvest festival result.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion.singularity;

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

public class SingularityScorpionInsectarRace extends SingularityScorpionRace {
    /**
     * Read once when the class is initialized and shared by all instances. It hides the parent's
     * field of the same name.
     */
    protected static final ScorpionConfig.SingularityScorpionInsectar CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).SingularityScorpionInsectar;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.SINGULARITY_SCORPION_SAVANT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Without this override the inherited method would return this same race, pointing an
        // insectar back at itself.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The default evolution is listed first. The gravity soul insect is the one reached
        // through the inherited awakening getter.
        list.add(MysticismRaces.SINGULARITY_SCORPION_SAVANT.get());
        list.add(MysticismRaces.GRAVITY_SOUL_INSECT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SINGULARITY_SCORPION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Reaching this race needs only EP, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
