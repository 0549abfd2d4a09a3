/*
 * Defines a race that follows the empty race and evolves only toward the divine inferius race,
 * with its settings taken from the revenant section of the forgotten config. The next-evolution
 * list and the default evolution both name divine inferius, awakening names nothing, and the
 * previous-evolution list names the empty race. Progress into this race is weighted by a
 * requirement map that combines an EP threshold with single kills of specific human entity types.
 * Intrinsic skills are parsed from the config's skill list on each call.
 */
package io.github.Talvovo.mysticism.race.forgotten.empty;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class RevenantRace extends EmptyRace {
    /**
     * Loaded once at class initialization; it supplies the EP threshold, the default config and
     * the intrinsic skill list.
     */
    protected static final ForgottenConfig.Revenant CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Revenant;

    public RevenantRace() {
        super();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_INFERIUS.get());
        return list;
    }
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Always null, so this race names no awakening evolution.
        return null;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_INFERIUS.get();
    }
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.EMPTY.get());
        return list;
    }
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Weights add up to 100: the EP requirement gives 60 and each of the eight single-kill
        // requirements gives 5, so 60 + 8 × 5 = 100. Map.of builds an immutable map, accepts at
        // most ten key-value pairs (nine are used here), and throws IllegalArgumentException if
        // two keys are equal, so a new requirement equal to an existing one would fail at call
        // time.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 60F,

                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.FOLGEN.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.KIRARA_MIZUTANI.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.KYOYA_TACHIBANA.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.MAI_FURUKI.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.MARK_LAUREN.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.SHINJI_TANIMURA.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.SHIN_RYUSEI.get(), 1), 5F,
                new MysticismEvolutionRequirement.SlayRequirement((class_1299) HumanEntityTypes.SHOGO_TAGUCHI.get(), 1), 5F
        );
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
