/*
 * Defines the base centipede race in the insect line. It reads its own section of CentipedeConfig,
 * answers every evolution query with fixed entries from MysticismRaces, and names the insect race
 * as its only predecessor. Every race in the blue package extends this class, directly or through
 * another blue race. Any method they leave alone, such as the Majin alignment, therefore comes
 * from here.
 */
package io.github.Talvovo.mysticism.race.insect.centipede;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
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

public class CentipedeRace extends InsectRace {
    /**
     * Each race class declares its own static CONFIG, which hides the parent's field. Methods
     * written in this class always read this Centipede section, even when they are called on a
     * subclass that does not override them.
     */
    protected static final CentipedeConfig.Centipede CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).Centipede;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.YELLOW_CENTIPEDE.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.PARALYSIS_SOUL_INSECT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.YELLOW_CENTIPEDE.get();
    }

    /**
     * Offers the three colour branches. A fresh ArrayList is built on each call, so a caller that
     * edits the result changes nothing shared.
     */
    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.YELLOW_CENTIPEDE.get());
        list.add(MysticismRaces.BLUE_CENTIPEDE.get());
        list.add(MysticismRaces.PURPLE_CENTIPEDE.get());

        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());
        return list;
    }

    /**
     * The skill ids come from the config section, so the intrinsic skills follow that section
     * rather than a list fixed in code.
     */
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }
}
