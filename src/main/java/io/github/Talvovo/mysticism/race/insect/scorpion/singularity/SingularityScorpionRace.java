/*
 * Defines the first singularity tier, evolved from the base scorpion race. The insectar, savant,
 * gravity soul insect and divine races all extend it, directly or through each other. Default and
 * harvest festival evolutions lead to the insectar, while awakening goes straight to the gravity
 * soul insect. The next-evolution list names only the insectar.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion.singularity;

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

public class SingularityScorpionRace extends ScorpionRace {
    /**
     * Subclasses hide this with their own CONFIG, but any method they inherit unchanged still
     * reads this one.
     */
    protected static final ScorpionConfig.SingularityScorpion CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).SingularityScorpion;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.SINGULARITY_SCORPION_INSECTAR.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Awakening passes the insectar tier and leads straight to the gravity soul insect. The
        // insectar inherits this getter, so it gives the same result there.
        return MysticismRaces.GRAVITY_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Same target as the default evolution. The insectar overrides this to null so that it
        // does not evolve into itself.
        return MysticismRaces.SINGULARITY_SCORPION_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SINGULARITY_SCORPION_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SCORPION.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP threshold from this race's config, weighted 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Intrinsic skills are the config's resource strings, converted by the shared race
        // utility. Each subclass overrides this method so the conversion uses its own CONFIG.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
