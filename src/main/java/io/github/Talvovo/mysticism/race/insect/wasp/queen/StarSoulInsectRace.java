/*
 * Defines a wasp race stage whose only predecessor is QUEEN_WASP_INSECTAR and whose only successor
 * is DIVINE_QUEEN_WASP. Its evolution thresholds, intrinsic skills and extra flight speed come
 * from the StarSoulInsect section of WaspConfig. Default, awakening and listed evolutions all name
 * the same race, so they cannot lead to different targets. Its ability flips the player's flight
 * flags, changes flight speed to match through setFlyingSpeed, then calls method_7355 and plays a
 * sound.
 */
package io.github.Talvovo.mysticism.race.insect.wasp.queen;

import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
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
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class StarSoulInsectRace extends QueenWaspInsectarRace {

    /**
     * This static field hides any CONFIG in the parent class, so only methods written in this
     * class read the StarSoulInsect section; inherited methods that use CONFIG without
     * qualification still read the parent's section.
     */
    protected static final WaspConfig.StarSoulInsect CONFIG = ConfigRegistry.getConfig(WaspConfig.class).StarSoulInsect;

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DIVINE_QUEEN_WASP.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DIVINE_QUEEN_WASP.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_QUEEN_WASP.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.QUEEN_WASP_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements of weight 50 each, adding up to 100: an EP threshold and the skill
        // whose id string in abilityRequirement is parsed with method_60654 and looked up in the
        // skill registry.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 entity) {
        // Non-player entities are ignored, and so are players for whom method_7325 or method_7337
        // returns true.
        if (entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();
                // field_7478 is the toggle state. When it is true, both flags are cleared and
                // speed goes back to the base. Otherwise both flags are set and the bonus is
                // added, so the two flags always change together.
                if (player.method_31549().field_7478) {
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    this.setFlyingSpeed(player, true);
                } else {
                    player.method_31549().field_7478 = true;
                    player.method_31549().field_7479 = true;
                    this.setFlyingSpeed(player, false);
                }

                // Called after both flag writes and the speed change, so it sees the final state
                // of method_31549; setFlyingSpeed has already called it once.
                player.method_7355();
                // A null player argument to method_43128 plays BUFF_ACTIVATE at the player's
                // coordinates, with volume and pitch both 1.0.
                level.method_43128((class_1657)null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }

    /**
     * With reset true the speed becomes GENERAL.flightSpeed; with reset false the config bonus is
     * added. For example, a base of 0.05 and a bonus of 0.03 gives 0.08 when flight turns on and
     * 0.05 again when it turns off. The double sum is cast to float before method_7248 stores it.
     */
    private void setFlyingSpeed(class_1657 player, boolean reset) {
        float flightSpeed = (float)(reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flightSpeed);
        player.method_7355();
    }
}
