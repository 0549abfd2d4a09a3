/*
 * Defines the base beetle race, which takes its settings from the Beetle section of BeetleConfig
 * and looks up each evolution target in MysticismRaces. Stag beetle is both the default and the
 * harvest-festival evolution, and lightning soul insect is the awakening evolution. INSECT is the
 * only listed predecessor. The drone beetle line extends this class and overrides most of these
 * methods, but it keeps the MAJIN alignment defined here.
 */
package io.github.Talvovo.mysticism.race.insect.beetle;

import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.InsectRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class BeetleRace extends InsectRace {
    /**
     * Read once when the class is initialized. Each subclass declares its own CONFIG that hides
     * this one, so each class's methods read only their own config section.
     */
    protected static final BeetleConfig.Beetle CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).Beetle;

    public BeetleRace(){

    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.STAG_BEETLE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.LIGHTNING_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.STAG_BEETLE.get();
    }

    /**
     * Builds a new list on every call, so a caller may change it. Stag beetle comes before drone
     * beetle in the returned order.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAG_BEETLE.get());
        list.add(MysticismRaces.DRONE_BEETLE.get());


        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());

        return list;
    }

    /**
     * Parses the configured skill entries again on every call; the result is not cached.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }
}
