/*
 * Defines the third fallen tier, which follows Greater Fallen and leads only to Fallen Lord by
 * both default and awakening evolution, with no harvest-festival path. It reads its own static
 * config section when the class loads and uses it for the default config, the EP threshold and the
 * intrinsic skill list. Alignment, the flight toggle, the respawn point and the evolution rewards
 * come from the parent chain.
 */
package io.github.Talvovo.mysticism.race.fallen;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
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

public class ArchFallenRace extends GreaterFallenRace{
    /**
     * Hides the parent's CONFIG field. Fields do not dispatch virtually, so each method that
     * should read this section has to be redeclared in this class.
     */
    protected static final AngelConfig.ArchFallen CONFIG = ConfigRegistry.getConfig(AngelConfig.class).ArchFallen;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.FALLEN_LORD.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.FALLEN_LORD.get();
    }
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 owner) {
        // Returning null here also removes the harvest-festival path for Fallen Lord and Fallen,
        // because both inherit this method unchanged.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 owner) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_LORD.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 owner) {
        // A single entry carries the full weight of 100, with the EP threshold taken from this
        // tier's section.
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 100F);
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 owner) {
        return List.of(MysticismRaces.GREATER_FALLEN.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

}
