/*
 * Defines the fallen seraph tier, the end of the fallen angel chain, reached from the cherub tier.
 * Its default and awakening evolutions are null and its next-evolution list is empty. It also
 * inherits the arch angel tier's null harvest festival evolution, so no route leads onward. It
 * extends the cherub race and redeclares CONFIG so config and intrinsic skill reads use the seraph
 * section.
 */
package io.github.Talvovo.mysticism.race.fallen_angel;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class FallenSeraphRace extends FallenCherubRace{
    protected static final AngelConfig.FallenSeraph CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenSeraph;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    /**
     * List.of() is immutable, unlike the ArrayList returned by the lower tiers, so callers cannot
     * add to it.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }



    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.FALLEN_CHERUB.get());
    }


    /**
     * Overridden because the inherited version would read the cherub CONFIG instead of the seraph
     * one.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    /**
     * Only awakening is required here, weighted 100f; unlike the cherub tier, no name requirement
     * is listed.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 100f);
    }
}
