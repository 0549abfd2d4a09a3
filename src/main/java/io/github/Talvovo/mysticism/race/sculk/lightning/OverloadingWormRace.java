/*
 * Defines the second step of the lightning sculk line, reached from charged perforator and leading
 * to lightning aberration. It subclasses ChargedPerforatorRace and overrides the default and
 * harvest festival targets but not the awakening target, which therefore comes from
 * ChargedPerforatorRace. LightningAberrationRace and DissonanceDeityRace inherit its null harvest
 * festival result, since neither of them overrides it.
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

public class OverloadingWormRace extends ChargedPerforatorRace {
    /**
     * Hides ChargedPerforatorRace's field for the overrides in this class; it is read once, at
     * class initialization.
     */
    protected static final SculkConfig.OverloadingWorm CONFIG = ConfigRegistry.getConfig(SculkConfig.class).OverloadingWorm;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Only the default path is set here; the awakening path is left to the superclass.
        return MysticismRaces.LIGHTNING_ABERRATION.get();
    }
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Returns no harvest festival target for this race and, through inheritance, for both
        // lightning races below it.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Matches the default evolution, so the list and the default path name the same race.
        list.add(MysticismRaces.LIGHTNING_ABERRATION.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Mirrors the next-evolution list of ChargedPerforatorRace.
        list.add(MysticismRaces.CHARGED_PERFORATOR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Weights 50 and 50, total 100; the essence item is the same lightning essence used by the
        // later lightning steps, with the count taken from this race's section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                50F,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.LIGHTNING_ESSENCE.get(),CONFIG.essenceRequired),
                50F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Resolves this race's own configured skill entries on each call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
