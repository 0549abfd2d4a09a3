/*
 * Defines the middle of the flame sculk chain: reached from the magma worm, it leads to the
 * violence deity. The default and awakening hooks both name the violence deity. The
 * harvest-festival hook is not overridden and comes from MagmaWormRace, which returns null.
 * Evolving into this race costs EP plus consumed flame essence, with both amounts taken from its
 * own SculkConfig section.
 */
package io.github.Talvovo.mysticism.race.sculk.flame;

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

public class EnflamedAberrationRace extends MagmaWormRace {
    /**
     * Hides MagmaWormRace's CONFIG, since static fields are not overridden. Methods inherited
     * without an override keep reading the magma worm's section, so every config-dependent method
     * below is overridden here.
     */
    protected static final SculkConfig.EnflamedAberration CONFIG = ConfigRegistry.getConfig(SculkConfig.class).EnflamedAberration;

    public EnflamedAberrationRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // The same target as the awakening hook, so both paths end at the violence deity.
        return MysticismRaces.VIOLENCE_DEITY.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.VIOLENCE_DEITY.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity)
    {
        var list = new ArrayList<ManasRace>();
        // A new mutable list on each call, holding the one race this evolves into.
        list.add(MysticismRaces.VIOLENCE_DEITY.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        var list = new ArrayList<ManasRace>();
        // Links back to the magma worm, the class this one extends.
        list.add(MysticismRaces.MAGMA_WORM.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Half the weight goes to reaching CONFIG.epRequirement EP and half to consuming
        // CONFIG.essenceRequired flame essence, 50 plus 50 for a total of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(),CONFIG.essenceRequired),50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
