/*
 * Defines the third army wasp stage. Its constructor adds a flight-speed modifier on top of the
 * ones added by the parent constructors. It sends both default and awakening evolution to
 * DIVINE_ARMY_WASP and requires EP and a boss requirement in equal halves. It inherits the null
 * harvest festival target and onRaceSet from its parents. The flight toggle is redeclared so that
 * the bonus comes from the savant config.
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

public class ArmyWaspSavantRace extends ArmyWaspInsectarRace {
    /**
     * Hides the parent's CONFIG, so code in ArmyWaspInsectarRace keeps reading the insectar
     * config.
     */
    protected static final WaspConfig.ArmyWaspSavant CONFIG = ConfigRegistry.getConfig(WaspConfig.class).ArmyWaspSavant;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    public ArmyWaspSavantRace(){
        // By the time this runs, the ArmyWaspRace and ArmyWaspInsectarRace constructors have each
        // added their own modifier, so this is the third one under DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_23720,DEFAULT_RACE_ID,CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    };
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        // The default and awakening paths both lead to DIVINE_ARMY_WASP, so this stage has a
        // single successor.
        return MysticismRaces.DIVINE_ARMY_WASP.get();
    }
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DIVINE_ARMY_WASP.get();
    }
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_ARMY_WASP.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP_INSECTAR.get());
        return list;
    }
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Each requirement carries 50 of a total of 100, while earlier stages give their single EP
        // requirement the full 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50.0F,new EvolutionRequirement.BossRequirement(CONFIG.bossRequirement), 50.0F);
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
    /**
     * This is redeclared only so that the call below reaches this class's private setFlyingSpeed
     * and the savant CONFIG.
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
        // When flight is enabled, a base of 0.05 plus a savant bonus of 0.05 gives 0.10; revert
        // restores 0.05.
        float speed = (float) (revert ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(speed);
        player.method_7355();
    }
}
