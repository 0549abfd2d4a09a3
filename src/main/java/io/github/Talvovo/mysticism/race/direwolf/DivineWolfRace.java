/*
 * Defines the divine wolf race as a subclass of MagicSpiritWolfRace configured from its own
 * DivineWolf section. It returns null for the default and awakening evolutions and an empty
 * next-evolution list. It names ten spirit-wolf races as previous evolutions. Its only evolution
 * requirement is an EP threshold from config, and it parses intrinsic skills from config strings
 * through MysticismRaceUtils.
 */
package io.github.Talvovo.mysticism.race.direwolf;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.direwolf.black.MagicSpiritWolfRace;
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
import net.minecraft.class_1322;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class DivineWolfRace extends MagicSpiritWolfRace {
    protected static final DirewolfConfig.DivineWolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).DivineWolf;
    public DivineWolfRace() {
        // Runs after MagicSpiritWolfRace's constructor, then adds the DivineWolf step height under
        // DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }
    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Returns a new, empty, mutable list on each call.
        return new ArrayList<>();
    }
    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Ten races are listed, each built fresh on every call.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MAGIC_SPIRIT_WOLF.get());
        list.add(MysticismRaces.OCEAN_SPIRIT_WOLF.get());
        list.add(MysticismRaces.MOUNTAIN_SPIRIT_WOLF.get());
        list.add(MysticismRaces.PENUMBRA_SPIRIT_WOLF.get());
        list.add(MysticismRaces.GALE_SPIRIT_WOLF.get());
        list.add(MysticismRaces.STRING_SPIRIT_WOLF.get());
        list.add(MysticismRaces.ANTUMBRA_SPIRIT_WOLF.get());
        list.add(MysticismRaces.PLANET_SPIRIT_WOLF.get());
        list.add(MysticismRaces.VOLCANIC_SPIRIT_WOLF.get());
        list.add(MysticismRaces.STORM_SPIRIT_WOLF.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Map.of returns an immutable single-entry map that pairs the EP requirement from config
        // with 100f.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), (float)100);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Uses the DivineWolf config list, not the Direwolf one, so the two races' skill sets are
        // configured independently.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}
