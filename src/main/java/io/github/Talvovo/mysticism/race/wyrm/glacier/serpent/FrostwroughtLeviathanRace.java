/*
 * Defines the final serpent stage, reached only from FROSTCOIL_SEA_SERPENT, with no further
 * evolution: the default and awakening evolutions are null and the next-evolution list is empty.
 * It extends FrostcoilSeaSerpentRace but hides its CONFIG with the FrostwroughtLeviathan section
 * of WyrmConfig. For that reason the config, skill and requirement methods are overridden to read
 * the new field. Players of this race also get an activation ability, the same as the hydra's,
 * that flips field_7478 and field_7479 together and plays a sound.
 */
package io.github.Talvovo.mysticism.race.wyrm.glacier.serpent;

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

public class FrostwroughtLeviathanRace extends FrostcoilSeaSerpentRace {
    /**
     * Because of static field hiding, inherited parent methods still see the serpent's CONFIG;
     * only methods written in this class see this one.
     */
    protected static final WyrmConfig.FrostwroughtLeviathan CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).FrostwroughtLeviathan;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // This empty list, together with the null default and awakening results, leaves no
        // evolution path from this race.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.FROSTCOIL_SEA_SERPENT.get());
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);

    }
    /**
     * Returns at once unless the entity is a class_1657 with method_7325 and method_7337 both
     * false. Whatever field_7479 held before, it ends equal to the new field_7478: a player at
     * true,true goes to false,false, and one at false,true goes to true,true.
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
        // Invoked once, after both fields hold their new values.
        player.method_7355();

        // Play activation sound (BUFF_ACTIVATE from TensuraSoundEvents)
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
    }
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The weights 33.4 + 33.3 + 33.3 = 100 cover the EP check and two ability-mastery checks,
        // with all thresholds taken from the leviathan's CONFIG. The map is rebuilt, immutable, on
        // every call.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4F,

                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3F

        );
    }
}
