/*
 * Defines a drone-beetle race stage that comes from the drone beetle insectar and leads only to
 * the divine drone beetle, and gives it a flight ability that can be toggled. The constructor adds
 * the config flight-speed bonus as an attribute modifier. onActivateAbility flips the player's two
 * flight flags, then calls setFlyingSpeed, which sets the speed to the general base or to the base
 * plus that same bonus.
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
import io.github.manasmods.manascore.skill.api.SkillAPI;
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
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class LightningSoulInsectRace extends DroneBeetleInsectarRace {
    /**
     * This field hides the parent's CONFIG. Static fields bind by declared class, so this.CONFIG
     * in this class always means this config section, not the drone beetle insectar's.
     */
    protected static final BeetleConfig.LightningSoulInsect CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).LightningSoulInsect;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    public LightningSoulInsectRace() {
        // Reads the same getFlightSpeed value that setFlyingSpeed adds to the base speed, so one
        // config entry drives both the attribute modifier and the toggled flying speed.
        this.addAttributeModifier(class_5134.field_23720, DEFAULT_RACE_ID, this.CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    }

    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_DRONE_BEETLE.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_DRONE_BEETLE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_DRONE_BEETLE.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DRONE_BEETLE_INSECTAR.get());
        return list;
    }

    /**
     * Each requirement carries weight 50, so the total of 100 is split evenly. The ability id
     * string from config is parsed into a resource id and looked up in the skill registry on every
     * call.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false), 50F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // Toggles flight for players in survival or adventure mode
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();
                // The current state of this flag decides the direction. When it is set, both flags
                // are cleared and the speed returns to the base; when it is clear, both flags are
                // set and the bonus is applied.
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
                // Passing null as the first argument leaves no player out of hearing the sound,
                // which plays at the player's coordinates at volume and pitch 1.0.
                level.method_43128((class_1657)null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }

        }
    }

    private void setFlyingSpeed(class_1657 player, boolean reset) {
        // Example: with a general flightSpeed of 0.05 and a bonus of 0.02, turning flight on gives
        // 0.07 and turning it off restores 0.05. The double result is narrowed to float.
        float flightSpeed = (float) (reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flightSpeed);
        player.method_7355();
    }
}
