/*
 * Defines the base wasp race. It supplies the wasp config and names the races it can evolve into
 * and from. It parses its intrinsic skills from config, and it lets a player toggle flight as the
 * race ability. onActivateAbility flips two flags on the object returned by method_31549. It then
 * calls setFlyingSpeed, which writes either the general base speed or the base plus this race's
 * bonus, and sends the change with method_7355. CONFIG and GENERAL are read once, when the class
 * is initialised.
 */
package io.github.Talvovo.mysticism.race.insect.wasp;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.InsectRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class WaspRace extends InsectRace {
    /**
     * Static, so each subclass's own CONFIG hides this field instead of overriding it, and code
     * written in this class always reads the wasp config.
     */
    protected static final WaspConfig.Wasp CONFIG = ConfigRegistry.getConfig(WaspConfig.class).Wasp;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.ARMY_WASP.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.WIND_SOUL_INSECT.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.ARMY_WASP.get();
    }

    /**
     * A new mutable list is built on every call and holds two branches, so a caller may change it
     * without touching the race.
     */
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP.get());

        list.add(MysticismRaces.QUEEN_WASP.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());
        return list;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        // The config resource list is parsed again on every call instead of being cached.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        // Only a player for whom neither method_7325 nor method_7337 returns true is handled; any
        // other entity, or such a player, gets no change and no sound.
        if (entity instanceof class_1657 player && !player.method_7325() && !player.method_7337()) {
            class_1937 level = player.method_37908();
            // The current value of field_7478 alone picks the direction, and both flags are set or
            // cleared together, so a second activation undoes the first.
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
            // The buff sound plays at the player's coordinates whether flight was just turned on
            // or off.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    /**
     * With revert true the speed is GENERAL.flightSpeed alone; otherwise this class's CONFIG bonus
     * is added, so a base of 0.05 and a bonus of 0.03 give 0.08 when flight turns on and 0.05
     * again when it turns off. It is private, so each subclass carries its own copy that reads its
     * own CONFIG.
     */
    private void setFlyingSpeed(class_1657 player, boolean revert) {
        float speed = (float) (revert ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(speed);
        player.method_7355();
    }


}
