/*
 * Defines the second army wasp stage. It raises the field_23720 attribute by its configured flight
 * speed when constructed and gates evolution on a single EP requirement. It inherits awakening,
 * alignment and onRaceSet from its parents. It redeclares the flight toggle so that the bonus
 * comes from this stage's config instead of the parent's.
 */
package io.github.Talvovo.mysticism.race.insect.wasp.army;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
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

/**
 * getAwakeningEvolution is not overridden, so awakening still leads to WIND_SOUL_INSECT through
 * ArmyWaspRace, and getAlignment still comes from WaspRace.
 */
public class ArmyWaspInsectarRace extends ArmyWaspRace {
    protected static final WaspConfig.ArmyWaspInsectar CONFIG = ConfigRegistry.getConfig(WaspConfig.class).ArmyWaspInsectar;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    /**
     * Java runs the ArmyWaspRace constructor first, so an instance ends up with that class's
     * modifier added and then this one. Both use DEFAULT_RACE_ID, and what a repeated ID does is
     * left to addAttributeModifier.
     */
    public ArmyWaspInsectarRace(){
        this.addAttributeModifier(class_5134.field_23720,DEFAULT_RACE_ID,CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    };
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.ARMY_WASP_SAVANT.get();
    }
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    /**
     * WIND_SOUL_INSECT is listed here alongside the savant, matching the awakening target
     * inherited from ArmyWaspRace.
     */
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP_SAVANT.get());
        list.add(MysticismRaces.WIND_SOUL_INSECT.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP.get());
        return list;
    }
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Map.of gives an immutable map, with the single EP requirement carrying the full weight
        // of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    /**
     * This repeats the parent's toggle so that the call below reaches this class's private
     * setFlyingSpeed and therefore this stage's CONFIG.
     */
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player && !player.method_7325() && !player.method_7337()) {
            class_1937 level = player.method_37908();
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                this.setFlyingSpeed(player, true);
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                this.setFlyingSpeed(player, false);
            }
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }
    private void setFlyingSpeed(class_1657 player, boolean revert) {
        // When flight is enabled, a base of 0.05 plus an insectar bonus of 0.04 gives 0.09; revert
        // goes back to the base alone.
        float speed = (float) (revert ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(speed);
        player.method_7355();
    }
}
