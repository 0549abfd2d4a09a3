/*
 * Defines the first queen wasp tier, evolving from WASP. Its default and harvest festival paths
 * both lead to QUEEN_WASP_INSECTAR, while the awakening path leads to STAR_SOUL_INSECT. The
 * next-evolution list holds only QUEEN_WASP_INSECTAR. Evolving into this tier needs the configured
 * EP alone. Its ability toggles flight on players and sets their fly speed from the general base
 * plus this tier's flight bonus, then plays a buff sound. Later queen tiers extend this class, one
 * after another.
 */
package io.github.Talvovo.mysticism.race.insect.wasp.queen;

import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.wasp.WaspRace;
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
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class QueenWaspRace extends WaspRace {

    /**
     * Read once at class load. Subclasses declare their own CONFIG, which hides this one only
     * within their own code.
     */
    protected static final WaspConfig.QueenWasp CONFIG= ConfigRegistry.getConfig(WaspConfig.class).QueenWasp;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        // The normal evolution target, which is also the only entry in getNextEvolutions.
        return MysticismRaces.QUEEN_WASP_INSECTAR.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        // Awakening branches to the star soul insect instead of the insectar tier.
        // QueenWaspInsectarRace does not override this, so it inherits the same result.
        return MysticismRaces.STAR_SOUL_INSECT.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        // The harvest festival path gives the same target as the default path.
        return MysticismRaces.QUEEN_WASP_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Each call builds a new mutable list.
        List<ManasRace> list= new ArrayList<>();
        list.add(MysticismRaces.QUEEN_WASP_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        List<ManasRace> list= new ArrayList<>();
        // WASP is this tier's single predecessor.
        list.add(MysticismRaces.WASP.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // One EP condition weighted 100, read from this tier's section. The map returned by Map.of
        // cannot be modified.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        // Parses the configured skill resources each time it is called.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    // Toggles flight for players that are neither spectating nor in creative mode
    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        // The pattern match limits the ability to players; other living entities are skipped.
        if(entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();

                // A set first flag means flight is on, so both flags are cleared and the base
                // speed is restored. Otherwise both flags are set and the boosted speed is
                // applied.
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
                // Plays the buff-activate sound at the player's coordinates, volume and pitch 1.0.
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }


    private void setFlyingSpeed(class_1657 player, boolean reset){
        // Example: a base of 0.05 with a bonus of 0.02 gives 0.07 on enable and 0.05 on reset.
        // method_7355 then runs on the player after the speed is stored.
        float flySpeed=(float)(reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flySpeed);
        player.method_7355();
    }

}
