/*
 * Defines the fallen cherub tier, reached from the arch angel tier and evolving into the seraph
 * tier. It extends the arch angel race, so behaviour it does not override comes from its
 * ancestors. That includes the null harvest festival evolution and the lesser tier's flight toggle
 * and race-set handling. It redeclares CONFIG and overrides getDefaultConfig and
 * getIntrinsicSkills so the cherub section of AngelConfig is read instead of the parent's.
 */
package io.github.Talvovo.mysticism.race.fallen_angel;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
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

public class FallenCherubRace extends FallenArchAngelRace{
    protected static final AngelConfig.FallenCherub CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenCherub;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Default and awakening evolutions both lead to the seraph tier, matching the single entry in
     * getNextEvolutions.
     */
    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_SERAPH.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_SERAPH.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_SERAPH.get());
        return list;
    }



    /**
     * Builds a new mutable list on each call holding just the arch angel tier.
     */
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_ARCH_ANGEL.get());
        return list;
    }


    /**
     * Overridden because the inherited version would read the arch angel CONFIG rather than the
     * cherub one.
     */
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    /**
     * Unlike the EP-based lower tiers, this tier asks for an awakening and a name, each weighted
     * 100f; Map.of yields an immutable map.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 100f,
                new EvolutionRequirement.NamedRequirement(), 100f);
    }
}
