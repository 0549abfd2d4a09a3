/*
 * Defines the first flame sculk race here; it evolves from the molten perforator into the enflamed
 * aberration. Its default hook and next-evolution list name the enflamed aberration. The awakening
 * hook is not overridden, so it comes from MoltenPerforatorRace. The harvest-festival hook is set
 * to null, and EnflamedAberrationRace and ViolenceDeityRace below it inherit that null.
 * Requirements mix EP with consumed flame essence, read from this class's SculkConfig section.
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

public class MagmaWormRace extends MoltenPerforatorRace {
    /**
     * Hides MoltenPerforatorRace's field of the same name; subclasses hide this one in turn, so
     * each stage reads only its own section.
     */
    protected static final SculkConfig.MagmaWorm CONFIG = ConfigRegistry.getConfig(SculkConfig.class).MagmaWorm;

    public MagmaWormRace() {
        super();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaces.ENFLAMED_ABERRATION.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Returning null replaces whatever MoltenPerforatorRace sets for this hook, and both flame
        // subclasses keep this null.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity)
    {
        var list = new ArrayList<ManasRace>();
        list.add(MysticismRaces.ENFLAMED_ABERRATION.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // A fresh mutable list naming the molten perforator as the only predecessor.
        var list = new ArrayList<ManasRace>();
        list.add(MysticismRaces.MOLTEN_PERFORATOR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The same shape as the next two races, 50 for EP and 50 for consumed flame essence, but
        // the amounts come from the magma worm section, so each stage can be set separately.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.FLAME_ESSENCE.get(),CONFIG.essenceRequired),50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
