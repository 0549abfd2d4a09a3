/*
 * Defines the ant race as an InsectRace that takes its settings from the Ant section of AntConfig
 * and has MAJIN alignment. Each evolution hook returns a fixed registry entry. Default and
 * harvest-festival evolution both lead to HARDSHELL_ANT, and awakening leads to EARTH_SOUL_INSECT.
 * The branch list offers FIRE_ANT and HARDSHELL_ANT, and INSECT is the only previous stage.
 */
package io.github.Talvovo.mysticism.race.insect.ant;

import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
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
import net.minecraft.class_1322;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class AntRace extends InsectRace {
    /**
     * The config lookup runs once, when the class is initialized, so CONFIG is already set before
     * the constructor reads it.
     */
    protected final static AntConfig.Ant CONFIG = ConfigRegistry.getConfig(AntConfig.class).Ant;

    /**
     * Adds one attribute modifier under the inherited DEFAULT_RACE_ID, with its amount taken from
     * CONFIG.getArmor() when the race object is built.
     */
    public AntRace(){this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID,CONFIG.getArmor(), class_1322.class_1323.field_6328);}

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
        return MysticismRaces.HARDSHELL_ANT.get();
    }

    /**
     * Awakening is the only hook that reaches EARTH_SOUL_INSECT, which getNextEvolutions does not
     * list.
     */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.EARTH_SOUL_INSECT.get();
    }


    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.HARDSHELL_ANT.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity){
        // A new mutable list is built on each call, and FIRE_ANT is offered only here, not through
        // any single-result hook.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FIRE_ANT.get());
        list.add(MysticismRaces.HARDSHELL_ANT.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity){
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());
        return list;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // The skill list is parsed again from CONFIG.intrinsicSkills on every call rather than
        // cached.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }


}
