/*
 * Defines the molten perforator as a SculkWormRace subclass that reads the MoltenPerforator
 * section of SculkConfig. It keeps the parent's EXTREME difficulty, constructor modifiers, tick
 * effects and MAJIN alignment. Default and harvest-festival evolution, and the single listed next
 * step, are all MAGMA_WORM. Awakening leads to ENFLAMED_ABERRATION, SCULK_WORM is the previous
 * stage, and entry needs both EP and consumed FLAME_ESSENCE.
 */
package io.github.Talvovo.mysticism.race.sculk.flame;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.sculk.SculkWormRace;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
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

public class MoltenPerforatorRace extends SculkWormRace {
    /**
     * This static field hides SculkWormRace.CONFIG only for code written in this class. Inherited
     * methods that name CONFIG still read the sculk worm section, so getDefaultConfig and
     * getIntrinsicSkills are overridden here to use these values.
     */
    protected final static SculkConfig.MoltenPerforator CONFIG = ConfigRegistry.getConfig(SculkConfig.class).MoltenPerforator;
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
        return MysticismRaces.MAGMA_WORM.get();
    }
    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.ENFLAMED_ABERRATION.get();
    }
    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity){
        return MysticismRaces.MAGMA_WORM.get();
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity){
        // Returns a new mutable single-entry list, whereas the parent offers three branches.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MAGMA_WORM.get());
        return list;}
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity){
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SCULK_WORM.get());
        return list;}
    /**
     * The EP threshold from CONFIG.epRequirement and the consumption of CONFIG.essenceRequired
     * FLAME_ESSENCE items each carry weight 50F, so the two together make up the same 100F total
     * that YellowCentipedeRace gives its single requirement.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity){
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(), CONFIG.essenceRequired), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Needed because the inherited SculkWormRace version would parse the sculk worm's skills
        // instead of this race's.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

}
