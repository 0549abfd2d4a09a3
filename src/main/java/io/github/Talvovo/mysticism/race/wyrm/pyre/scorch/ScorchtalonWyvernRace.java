/*
 * Defines the final scorch stage: its next evolutions are empty, its default and awakening
 * evolutions are null, and its only predecessor is ScorchtailSalamanderRace. Its ability hook
 * calls method_7583(2) on method_7344() unless field_7480 is set, raises field_1351 when
 * method_24828 is true, then applies SkillHelper.riptidePush with the configured boost and starts
 * the configured cooldown on the race instance. Its requirements have the same shape as the
 * parent's but read the ScorchtalonWyvern section.
 */
package io.github.Talvovo.mysticism.race.wyrm.pyre.scorch;

import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ScorchtalonWyvernRace extends ScorchtailSalamanderRace {

    /**
     * Besides the evolution settings, this section supplies flightBoost and flightCooldown through
     * the two protected getters at the end of the class.
     */
    protected static final WyrmConfig.ScorchtalonWyvern CONFIG = ConfigRegistry.getConfig(WyrmConfig.class).ScorchtalonWyvern;

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    /**
     * The empty list is immutable, so callers cannot add to it; List.of throws
     * UnsupportedOperationException on modification.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return List.of(MysticismRaces.SCORCHTAIL_SALAMANDER.get());
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 33.4f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), CONFIG.abilityMasteryRequirement), 33.3f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.ability2Requirement)), CONFIG.ability2MasteryRequirement), 33.3f);
    }

    /**
     * Each guard returns before any cost is charged or any motion is changed: when method_5765 is
     * true, when the entity is not a class_1657, or when method_7586 is at or below 0 without
     * field_7480.
     */
    @Override
    public void onActivateAbility(ManasRaceInstance previous, class_1309 livingEntity) {
        if (livingEntity.method_5765()) return;
        if (!(livingEntity instanceof class_1657 player)) return;
        if (player.method_7344().method_7586() <= 0 && !player.method_31549().field_7480) return;
        // Players with field_7480 set skip the method_7583(2) call, so for them the guard above
        // never blocks on method_7586.
        if (!player.method_31549().field_7480) player.method_7344().method_7583(2);
        if (player.method_24828()) {
            //Make sure the player can always launch themselves into air
            class_243 vec3 = player.method_18798();
            // Ensures field_1351 is at least 0.5: -0.3 becomes 0.5, 0 becomes 0.5, and 0.2 becomes
            // 0.7, so the value is only ever raised.
            double h = vec3.field_1351 <= 0 ? 0.5 : vec3.field_1351 + 0.5;
            player.method_18799(new class_243(vec3.method_10216(), h, vec3.method_10215()));
        }
        SkillHelper.riptidePush(player, getFlightBoost());
        // Reads CONFIG.flightCooldown through getFlightBoostCooldown, as the push reads
        // flightBoost through getFlightBoost, so both numbers can be changed by overriding a
        // getter.
        previous.setCooldown(getFlightBoostCooldown());

        // These two flags and method_23669 run only when every guard has passed, after the push
        // and the cooldown are applied.
        player.field_6037 = true;
        player.field_6007 = true;
        player.method_23669();
    }

    protected float getFlightBoost(){
        return CONFIG.flightBoost;
    }

    protected int getFlightBoostCooldown(){
        return CONFIG.flightCooldown;
    }
}
