/*
 * A sculk worm race variant whose settings come from one config section, read once when the class
 * loads. It fixes this race's place in an evolution chain. It comes from the sculk worm. It leads
 * to the overloading worm by default and at the harvest festival, or to the lightning aberration
 * on awakening. Evolving into it weighs an EP threshold and eating lightning essence equally, with
 * both amounts taken from config. It does no per-tick work and builds its intrinsic skills from
 * resource names in config.
 */
package io.github.Talvovo.mysticism.race.sculk.lightning;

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

public class ChargedPerforatorRace extends SculkWormRace {
    /**
     * Assigned in the static block at the end of the class, so it is set before any instance
     * method can read it.
     */
    protected static final SculkConfig.ChargedPerforator CONFIG;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.OVERLOADING_WORM.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.LIGHTNING_ABERRATION.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.OVERLOADING_WORM.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A fresh mutable list is built on each call, with the overloading worm as the only entry.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.OVERLOADING_WORM.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.SCULK_WORM.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Each of the two requirements carries a weight of 50, so each counts for half. Map.of
        // gives an immutable map with no fixed iteration order, so anything walking it may not see
        // the EP entry first.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.LIGHTNING_ESSENCE.get(), CONFIG.essenceRequired), 50F);
    }
    @Override
    public boolean canTick(ManasRaceInstance instance, class_1309 entity) {
        // Returning false reports that the race has no per-tick behaviour, which matches the empty
        // onTick below.
        return false;
    }
    @Override
    public void onTick(ManasRaceInstance instance, class_1309 entity) {
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
       // The skill list is rebuilt from the configured resource names on every call rather than
       // cached.
       return  MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);

    }
    static {
        CONFIG = ConfigRegistry.getConfig(SculkConfig.class).ChargedPerforator;
    }
}
