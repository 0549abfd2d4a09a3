/*
 * Defines the final stage of the drake line, reached from RIMEFANG_DRAKE, with no evolution beyond
 * it: the default and awakening evolutions are null and the next-evolution list is empty. It
 * extends RimefangDrakeRace but declares its own static CONFIG. Static fields are hidden rather
 * than overridden, so every method that must read the hydra's settings is overridden here.
 * Inherited methods such as getHarvestFestivalEvolution and getAlignment keep the parent's
 * results. It also adds an activation ability for players.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier.drake;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class RimeblightHydraRace extends RimefangDrakeRace {
    /**
     * Read once when the class initialises. It hides the parent's CONFIG, so only code written in
     * this class sees these values.
     */
    protected static final WyrmConfig.RimeblightHydra CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).RimeblightHydra;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.RIMEFANG_DRAKE.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * Does nothing unless the entity is a class_1657 for which method_7325 and method_7337 both
     * return false. field_7478 is flipped and field_7479 is forced to the same new value, so the
     * pair ends in step even if it differed before: true,false becomes false,false and false,true
     * becomes true,true.
     */
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || (player.method_7325() || player.method_7337())) return;
        class_1937 level = player.method_37908();

        // Toggle fly mode logic
        if (player.method_31549().field_7478) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
        } else {
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
        }
        // Runs after both fields are written, so it sees the final pair of values.
        player.method_7355();

        // Play activation sound (BUFF_ACTIVATE from TensuraSoundEvents)
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The weights sum to 100 (33.4 + 33.3 + 33.3), split across one EP threshold and two
        // ability-mastery thresholds. Each ability is looked up in the skill registry by the id
        // string from CONFIG. Map.of builds a new immutable map on every call, with no fixed
        // iteration order.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4F,

                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3F

        );
    }
}
