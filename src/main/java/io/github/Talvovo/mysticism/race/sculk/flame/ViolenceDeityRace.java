/*
 * Defines the last race of the flame sculk chain, reached only from the enflamed aberration. The
 * default and awakening hooks return null, the harvest-festival hook inherits null from
 * MagmaWormRace, and the next-evolution list is empty, so no evolution leads further. Requirements
 * and intrinsic skills come from its own SculkConfig section, whose CONFIG field hides those of
 * the two flame races it extends.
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

public class ViolenceDeityRace extends EnflamedAberrationRace {
    /**
     * Hides the CONFIG fields of EnflamedAberrationRace and MagmaWormRace, so only the overrides
     * in this class read the violence deity section.
     */
    protected static final SculkConfig.ViolenceDeity CONFIG = ConfigRegistry.getConfig(SculkConfig.class).ViolenceDeity;

    public ViolenceDeityRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Null replaces the parent's violence deity target, which would otherwise make this race
        // point to itself.
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity)
    {
        // Empty and unmodifiable, unlike the mutable lists the earlier flame races return; adding
        // to it throws UnsupportedOperationException.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        var list = new ArrayList<ManasRace>();
        // Links back to the enflamed aberration, the direct parent class.
        list.add(MysticismRaces.ENFLAMED_ABERRATION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The same EP-plus-flame-essence pair at 50 each, with amounts from the violence deity
        // section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(),CONFIG.essenceRequired),50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
