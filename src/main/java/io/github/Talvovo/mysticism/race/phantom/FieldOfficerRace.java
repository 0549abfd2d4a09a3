/*
 * Second stage of the phantom chain, reached from PHANTOM. Default and harvest-festival evolution
 * both lead to GENERAL, while awakening jumps straight to STAFF_OFFICER. The EP threshold and
 * intrinsic skills come from the FieldOfficer section of PhantomConfig. The constructor,
 * alignment, respawn dimension and evolution rewards are inherited from PhantomRace.
 */
package io.github.Talvovo.mysticism.race.phantom;

import io.github.Talvovo.mysticism.config.race.PhantomConfig;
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

public class FieldOfficerRace extends PhantomRace{

    /**
     * Hides PhantomRace.CONFIG. Methods inherited unchanged from PhantomRace still read the
     * Phantom section, so any value specific to this stage needs an override here.
     */
    protected static final PhantomConfig.FieldOfficer CONFIG = ConfigRegistry.getConfig(PhantomConfig.class).FieldOfficer;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.GENERAL.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Awakening skips GENERAL, so its target is not the single race that getNextEvolutions
        // lists.
        return MysticismRaces.STAFF_OFFICER.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.GENERAL.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.GENERAL.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // A single requirement of weight 100, so reaching the configured EP alone completes it.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 living) {
        return List.of(MysticismRaces.PHANTOM.get());
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        // Same body as the parent's method, but CONFIG here resolves to the FieldOfficer section;
        // without this override the Phantom skills would be returned.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
