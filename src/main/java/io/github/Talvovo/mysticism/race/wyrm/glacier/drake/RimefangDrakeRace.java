/*
 * Defines the middle drake stage between GREATER_GLACIER_WYRM and RIMEBLIGHT_HYDRA. The default,
 * awakening and next evolutions all lead to the hydra, while the harvest-festival path returns
 * null. Settings come from the RimeFangDrake section of WyrmConfig through this class's own static
 * CONFIG. That field feeds the default config, the intrinsic skills and the evolution
 * requirements. RimeblightHydraRace extends this class and inherits its alignment and its
 * harvest-festival result.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier.drake;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.wyrm.glacier.GreaterGlacierWyrmRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class RimefangDrakeRace extends GreaterGlacierWyrmRace {
    /**
     * Only methods written in this class see these values. The subclass declares its own CONFIG
     * and overrides the methods that read it.
     */
    protected static final WyrmConfig.RimeFangDrake CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).RimeFangDrake;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.RIMEBLIGHT_HYDRA.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.RIMEBLIGHT_HYDRA.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Returns a fresh mutable ArrayList on each call, unlike the immutable List.of used by the
        // hydra, so a caller may add to the result without an exception.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.RIMEBLIGHT_HYDRA.get());

        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Parses the configured skill entries again on each call; no result is cached.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);

    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.GREATER_GLACIER_WYRM.get());
    }

    /**
     * RimeblightHydraRace does not override this, so both drake stages report MAJIN.
     */
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Uses the same 33.4/33.3/33.3 split as the hydra, totalling 100. It reads this class's
        // CONFIG, so the drake's EP and ability thresholds apply.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4F,

                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3F

        );
    }
}
