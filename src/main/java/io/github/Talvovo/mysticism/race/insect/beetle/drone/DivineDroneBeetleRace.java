/*
 * Defines the last stage of the drone beetle line, reached from the savant or from the fantasy
 * soul insect, and it offers no further evolution. Building an instance first runs the
 * DroneBeetleRace, DroneBeetleInsectarRace and DroneBeetleSavantRace constructors, then adds this
 * stage's own flight speed modifier. Using the race ability toggles the player's flight and sets
 * the fly speed from GENERAL.flightSpeed plus this class's flight bonus. The wind element on race
 * change comes from DroneBeetleRace, and the null harvest-festival evolution comes from
 * DroneBeetleInsectarRace.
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

public class DivineDroneBeetleRace extends DroneBeetleSavantRace {

    /**
     * Hides the CONFIG of every parent class. The private setFlyingSpeed below reads this field,
     * so the bonus comes from the DivineDroneBeetle section.
     */
    protected static final BeetleConfig.DivineDroneBeetle CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).DivineDroneBeetle;

    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;


    public DivineDroneBeetleRace(){
        // By the time this line runs, the Insectar and Savant constructors have each called
        // addAttributeModifier on the same attribute with DEFAULT_RACE_ID, using their own
        // config's speed. How these repeated calls combine is decided inside addAttributeModifier.
        this.addAttributeModifier(class_5134.field_23720, DEFAULT_RACE_ID, CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);

    }


    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Returning null here and in getAwakeningEvolution, together with the empty list from
     * getNextEvolutions, marks this race as having no next stage.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DRONE_BEETLE_SAVANT.get());
        list.add(MysticismRaces.FANTASY_SOUL_INSECT.get());
        return list;
    }

    /**
     * A single EP requirement carries the full weight of 100.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f

        );

    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    /**
     * Repeats the savant's body because a private method is not inherited. Without this override,
     * the inherited version would call the savant's setFlyingSpeed and apply the savant's bonus
     * instead of the divine one. Spectators, creative players and non-players are ignored.
     */
    @Override
    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 entity) {
        if (entity instanceof class_1657 player && (!player.method_7325() && !player.method_7337())) {
            class_1937 level = player.method_37908();

            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;

                setFlyingSpeed(player, true);
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                setFlyingSpeed(player, false);
            }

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
     * With reset true the fly speed goes back to GENERAL.flightSpeed; otherwise the bonus is
     * added. For example, 0.05 + 0.03 gives 0.08, which is then narrowed to float.
     */
    private void setFlyingSpeed(class_1657 player, boolean reset){


        player.method_31549().method_7248((float) (reset ? GENERAL.flightSpeed :  GENERAL.flightSpeed + CONFIG.getFlightSpeed()));

        player.method_7355();
    }

}
