/*
 * Defines the third step of the normal sculk line. It follows soul shrieker and leads to soul
 * aberration both by default and on awakening. It subclasses SoulShriekerRace and overrides each
 * evolution method that class declares, returning null for the harvest festival target, which
 * SoulAberrationRace and ReaperAberrationRace then inherit. The EP amount and the intrinsic skills
 * come from its own config section.
 */
package io.github.Talvovo.mysticism.race.sculk.normal;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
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

public class WardenRace extends SoulShriekerRace {
    /**
     * Hides SoulShriekerRace's field so the overrides below use the warden section.
     */
    protected static final SculkConfig.Warden CONFIG = ConfigRegistry.getConfig(SculkConfig.class).Warden;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Default and awakening agree here, unlike SoulShriekerRace, where awakening skips ahead.
        return MysticismRaces.SOUL_ABERRATION.get();
    }
    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.SOUL_ABERRATION.get();
    }
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Without this override the inherited method would return warden itself; null means no
        // harvest festival target.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // The only listed successor, matching both targets above.
        list.add(MysticismRaces.SOUL_ABERRATION.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        // Mirrors SoulShriekerRace, whose next-evolution list names this race.
        list.add(MysticismRaces.SOUL_SHRIEKER.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP alone, at weight 100, with the amount read from the warden section.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                100F
        );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Built from the warden section's skill entries on each call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
