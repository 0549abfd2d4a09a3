/*
 * Defines the mantis race as an InsectRace that reads the Mantis section of MantisConfig and has
 * MAJIN alignment. Default and harvest-festival evolution lead to PREYING_MANTIS, and awakening
 * leads to STEEL_SOUL_INSECT. The listed next steps are PREYING_MANTIS and LIXIVANT_MANTIS, and
 * INSECT is the only previous stage. Unlike AntRace, its constructor adds no attribute modifier.
 */
package io.github.Talvovo.mysticism.race.insect.mantis;

import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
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

public class MantisRace extends InsectRace {
    /**
     * Looked up once, at class initialization, and shared by every MantisRace object.
     */
    protected final static MantisConfig.Mantis CONFIG = ConfigRegistry.getConfig(MantisConfig.class).Mantis;

    public MantisRace(){}

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }


    /**
     * @param instance Current race instance.
     * @param entity Requesting Entity
     * @return Next Evolution race
     */
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.PREYING_MANTIS.get();
    }


    /**
     * STEEL_SOUL_INSECT is reachable only through awakening and is absent from getNextEvolutions.
     */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.STEEL_SOUL_INSECT.get();
    }


    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.PREYING_MANTIS.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity){
        // A new mutable list is built on each call. LIXIVANT_MANTIS appears only here, because no
        // single-result hook returns it.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PREYING_MANTIS.get());
        list.add(MysticismRaces.LIXIVANT_MANTIS.get());
        return list;
    }


    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity){
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());
        return list;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Parses CONFIG.intrinsicSkills again on every call rather than caching the result.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

}
