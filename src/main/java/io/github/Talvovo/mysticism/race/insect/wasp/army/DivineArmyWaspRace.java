/*
 * Defines the last army wasp stage. Both default and awakening evolution return null, harvest
 * festival evolution inherits null, and the list of next evolutions is empty. It is reached from
 * the savant or from WIND_SOUL_INSECT, under one EP requirement. Its constructor adds a fourth
 * flight-speed modifier after the ones added by the parent constructors. The flight toggle reads
 * the divine config.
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

public class DivineArmyWaspRace extends ArmyWaspSavantRace {
    /**
     * Hides ArmyWaspSavantRace.CONFIG, so each class in the chain still reads its own config
     * entry.
     */
    protected static final WaspConfig.DivineArmyWasp CONFIG = ConfigRegistry.getConfig(WaspConfig.class).DivineArmyWasp;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    public DivineArmyWaspRace(){
        // The three parent constructors run first, so an instance has four modifier additions,
        // each drawing on its own config's flight speed under DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_23720,DEFAULT_RACE_ID,CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    };
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Null here and from getAwakeningEvolution, together with the inherited null harvest
        // festival target, leaves this stage without an evolution target.
        return null;
    }
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // A new empty mutable list is returned, not a shared constant.
        List<ManasRace> list = new ArrayList<>();
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // Two predecessors are listed, because both the savant line and WIND_SOUL_INSECT lead
        // here.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP_SAVANT.get());
        list.add(MysticismRaces.WIND_SOUL_INSECT.get());
        return list;
    }
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The EP requirement carries the full weight of 100 in an immutable map, with no boss
        // requirement, unlike the savant stage.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    /**
     * This is redeclared so that the call below reaches this class's private setFlyingSpeed and
     * the divine CONFIG.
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
        // When flight is enabled, a base of 0.05 plus a divine bonus of 0.07 gives 0.12; when
        // reverted, it is the base of 0.05.
        float speed = (float) (revert ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(speed);
        player.method_7355();
    }
}
