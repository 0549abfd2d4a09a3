/*
 * Defines the third step of the lightning sculk line. It is reached from overloading worm and
 * leads only to dissonance deity: by default, on awakening and in the next-evolution list. It
 * subclasses OverloadingWormRace and is itself the superclass of DissonanceDeityRace, so the null
 * harvest festival target it inherits also reaches that subclass. Its own config section supplies
 * the EP threshold, the lightning essence count and the intrinsic skills.
 */
package io.github.Talvovo.mysticism.race.sculk.lightning;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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

public class LightningAberrationRace extends OverloadingWormRace{
    /**
     * Hides OverloadingWormRace's field so the overrides here use this section, and
     * DissonanceDeityRace hides it again with its own.
     */
    protected static final SculkConfig.LightningAberration CONFIG = ConfigRegistry.getConfig(SculkConfig.class).LightningAberration;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Default and awakening resolve to the same race, so either path ends at dissonance deity.
        return MysticismRaces.DISSONANCE_DEITY.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DISSONANCE_DEITY.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The registry entry is resolved with get() on each call rather than kept in a field, so
        // the lookup runs only when evolutions are requested.
        list.add(MysticismRaces.DISSONANCE_DEITY.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Mirrors OverloadingWormRace, whose next-evolution list names this race.
        list.add(MysticismRaces.OVERLOADING_WORM.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Same shape as the other lightning races: EP and essence each carry weight 50, for a
        // total of 100, with the amounts read from this race's section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                50F,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.LIGHTNING_ESSENCE.get(),CONFIG.essenceRequired),
                50F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Skills come from this race's configured entries, not from the inherited ones.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
