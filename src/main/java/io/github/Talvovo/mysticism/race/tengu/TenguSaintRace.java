/*
 * Defines the middle tengu stage: it evolves only from TenguRace and leads only to
 * DivineTenguRace, by default or by awakening, with no harvest festival route. It inherits
 * TenguRace's respawn pair and evolution rewards. It overrides the config-backed methods so that
 * they read the TenguSaint entry instead.
 */
package io.github.Talvovo.mysticism.race.tengu;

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

public class TenguSaintRace extends TenguRace {
    /**
     * Hides TenguRace.CONFIG, which is why getDefaultConfig and getIntrinsicSkills are overridden
     * here with qualified references.
     */
    protected static final AngelConfig.TenguSaint CONFIG = ConfigRegistry.getConfig(AngelConfig.class).TenguSaint;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return TenguSaintRace.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_TENGU.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_TENGU.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_TENGU.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Only TenguRace leads here, whereas TenguRace itself lists two predecessors.
        return List.of(MysticismRaces.TENGU.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A BossRequirement built with 4 and the configured EP requirement, each weighted 50, so
        // the weights total 100.
        return Map.of(
                new EvolutionRequirement.BossRequirement(4), 50F,
                new EvolutionRequirement.EPRequirement(TenguSaintRace.CONFIG.epRequirement), 50F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Must stay overridden, because the inherited version would return the Tengu skills.
        return MysticismRaceUtils.parseResourceIntoSkills(TenguSaintRace.CONFIG.intrinsicSkills);
    }
}
