/*
 * Defines the second fallen tier, reached from Lesser Fallen. Default and harvest-festival
 * evolution lead to Arch Fallen, while awakening skips ahead to Fallen Lord. Its own config
 * section supplies the default config, the EP threshold and the intrinsic skills. The constructor,
 * alignment, flight toggle, respawn point and evolution rewards are inherited from
 * LesserFallenRace.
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

public class GreaterFallenRace extends LesserFallenRace{
    /**
     * Hides LesserFallenRace.CONFIG. The EP threshold and skills below come from the Greater
     * Fallen section only because these methods are redeclared here.
     */
    protected static final AngelConfig.GreaterFallen CONFIG = ConfigRegistry.getConfig(AngelConfig.class).GreaterFallen;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.ARCH_FALLEN.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 owner) {
        // Awakening skips Arch Fallen and goes straight to Fallen Lord, unlike the default path.
        return MysticismRaces.FALLEN_LORD.get();
    }
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.ARCH_FALLEN.get();
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 owner) {
        // Builds a new mutable list on each call, holding only the single default target to match
        // getDefaultEvolution.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARCH_FALLEN.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 owner) {
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 100F);
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 owner) {
        return List.of(MysticismRaces.LESSER_FALLEN.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }



}
