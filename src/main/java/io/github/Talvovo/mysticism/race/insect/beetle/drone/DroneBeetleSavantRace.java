/*
 * Defines the third drone beetle stage, which sits between DroneBeetleInsectarRace and
 * DivineDroneBeetleRace; the divine stage is both its default and its awakening evolution.
 * Evolving out of this stage needs EP and a boss requirement, weighted equally. Its ability toggle
 * works like the earlier stages but applies this stage's own flight bonus. Its constructor adds a
 * flight speed modifier after the Insectar constructor has added its own. The wind element comes
 * from DroneBeetleRace and the null harvest-festival evolution from DroneBeetleInsectarRace.
 */
package io.github.Talvovo.mysticism.race.insect.beetle.drone;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class DroneBeetleSavantRace extends DroneBeetleInsectarRace {
    /**
     * Hides the CONFIG fields of the drone and Insectar classes. DivineDroneBeetleRace in turn
     * hides this one.
     */
    protected static final BeetleConfig.DroneBeetleSavant CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).DroneBeetleSavant;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    public DroneBeetleSavantRace() {
        this.addAttributeModifier(class_5134.field_23720, DEFAULT_RACE_ID, CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);

    }


    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DIVINE_DRONE_BEETLE.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DIVINE_DRONE_BEETLE.get();
    }


    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_DRONE_BEETLE.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DRONE_BEETLE_INSECTAR.get());
        return list;
    }

    /**
     * Splits the weight evenly between the EP requirement and the boss requirement, so the total
     * stays at 100 as in the other stages.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50f

        );

    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    /**
     * Because a private method is not inherited, this override repeats the toggle so it can reach
     * this class's setFlyingSpeed. The inherited DroneBeetleInsectarRace version would apply the
     * Insectar bonus instead of the Savant one.
     */
    @Override
    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 entity) {
        if (entity instanceof class_1657 player && (!player.method_7325() && !player.method_7337())) {
            class_1937 level = player.method_37908();

            // When field_7478 is set, flight is turned off and the speed reset. Otherwise both
            // flags are set and the boosted speed is applied.
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                setFlyingSpeed(player, true);
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                setFlyingSpeed(player, false);
            }

            // Syncs the abilities after the branch, then plays BUFF_ACTIVATE at the player's
            // position with volume and pitch 1.
            player.method_7355();
            level.method_43128(
                    (class_1657)null,
                    player.method_23317(),
                    player.method_23318(),
                    player.method_23321(),
                    TensuraSoundEvents.BUFF_ACTIVATE.get(),
                    class_3419.field_15248,
                    1.0F,
                    1.0F
            );
        }
    }

    /**
     * For example, a general speed of 0.05 plus a Savant bonus of 0.04 gives 0.09 when enabling.
     * Disabling writes 0.05, whatever bonus was in effect before.
     */
    private void setFlyingSpeed(class_1657 player, boolean reset){


        player.method_31549().method_7248((float) (reset ? GENERAL.flightSpeed :  GENERAL.flightSpeed + CONFIG.getFlightSpeed()));

        player.method_7355();
    }
}
