/*
 * Defines the savant branch after the insectar, whose default path, awakening path and
 * next-evolution list all lead to the divine singularity scorpion. Entry requires EP plus a
 * configured boss requirement, weighted equally. The divine race extends this class and overrides
 * every method here that reads config.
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

public class SingularityScorpionSavantRace extends SingularityScorpionInsectarRace {
    /**
     * Hides the insectar's CONFIG, and is the section that the boss requirement below is read
     * from.
     */
    protected static final ScorpionConfig.SingularityScorpionSavant CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).SingularityScorpionSavant;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_SINGULARITY_SCORPION.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Same as the default, so awakening gives no separate route.
        return MysticismRaces.DIVINE_SINGULARITY_SCORPION.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_SINGULARITY_SCORPION.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Only the insectar precedes this race, unlike the divine race, which lists two
        // predecessors.
        list.add(MysticismRaces.SINGULARITY_SCORPION_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP and the configured boss requirement each carry half of the total weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F, new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50.0F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Reads intrinsic skills from this race's own section. Without this override the inherited
        // method would return the insectar's skill list.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
