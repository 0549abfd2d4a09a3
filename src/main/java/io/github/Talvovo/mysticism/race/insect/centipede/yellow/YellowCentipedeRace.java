/*
 * Defines the yellow centipede as a CentipedeRace stage that reads the YellowCentipede section of
 * CentipedeConfig. Default and harvest-festival evolution both lead to YELLOW_CENTIPEDE_INSECTAR,
 * which is also the only listed next step. Awakening leads to PARALYSIS_SOUL_INSECT, and CENTIPEDE
 * is the previous stage. Reaching this race needs only the configured EP, weighted at 100.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.yellow;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.centipede.CentipedeRace;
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

public class YellowCentipedeRace extends CentipedeRace {
    /**
     * The field is static and declared in this class, so the methods here read the yellow
     * centipede section and not any config field declared in a parent.
     */
    protected final static CentipedeConfig.YellowCentipede CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).YellowCentipede;

    /**
     * Although the body is empty, the constructor still runs CentipedeRace's no-argument
     * constructor implicitly.
     */
    public YellowCentipedeRace(){}

    @Override
    public RaceConfig.Default getDefaultConfig() {return CONFIG;}
    /**
     * @param instance Current race instance.
     * @param entity Requesting Entity
     * @return Next Evolution race
     */
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity){return MysticismRaces.YELLOW_CENTIPEDE_INSECTAR.get();}
    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity){return MysticismRaces.PARALYSIS_SOUL_INSECT.get();}
    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity){return MysticismRaces.YELLOW_CENTIPEDE_INSECTAR.get();}
    /**
     * Single-entry list.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity){
        // This returns a fresh mutable ArrayList, unlike getPreviousEvolutions below, whose
        // List.of result is immutable and throws if a caller tries to add to it.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.YELLOW_CENTIPEDE_INSECTAR.get());
        return list;}
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity){return List.of(MysticismRaces.CENTIPEDE.get());}
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);}

    /**
     * The single EP requirement, set by CONFIG.epRequirement, carries the full weight of 100F. In
     * MoltenPerforatorRace, by contrast, two requirements share 50F each.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);}
}
