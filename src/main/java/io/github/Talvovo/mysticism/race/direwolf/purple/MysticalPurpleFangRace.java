/*
 * Defines Mystical Purple Fang, the middle purple-branch stage between PURPLE_FANG and
 * PLANET_SPIRIT_WOLF. It reads DirewolfConfig rather than the SpecialDirewolfConfig the light
 * branch uses. Of the evolution getters, it overrides only the default one. Awakening, harvest
 * festival and onRaceSet come from PurpleFangRace, so all three evolution paths lead to
 * PLANET_SPIRIT_WOLF and becoming this race sets the SPACE element.
 */
package io.github.Talvovo.mysticism.race.direwolf.purple;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class MysticalPurpleFangRace extends PurpleFangRace {
    /**
     * Hides PurpleFangRace.CONFIG, and PlanetSpiritWolfRace hides this one in turn.
     */
    protected static final DirewolfConfig.MysticalPurpleFang CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).MysticalPurpleFang;

    public MysticalPurpleFangRace() {
        super();
        // super() first adds the PurpleFang modifier; this call then adds one from this stage's
        // stepHeight under the same DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.PLANET_SPIRIT_WOLF.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.PLANET_SPIRIT_WOLF.get());
        return races;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.PURPLE_FANG.get());
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Same shape as the other mystical stages: EP and a configured skill mastery at 50F each,
        // so the weights add up to 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 50F);
    }
}
