/*
 * Defines the last tier of the queen wasp line. Its default and awakening evolutions are null and
 * its next-evolution list is empty, while both QUEEN_WASP_SAVANT and STAR_SOUL_INSECT are listed
 * as predecessors. Its own config section supplies the EP requirement, the intrinsic skills and
 * the flight bonus. The harvest festival path is inherited through QueenWaspSavantRace from
 * QueenWaspInsectarRace, which returns null. The ability toggles flight on a player, sets the fly
 * speed to the base or the base plus this tier's bonus, and plays a buff sound.
 */
package io.github.Talvovo.mysticism.race.insect.wasp.queen;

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
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class DivineQueenWaspRace extends QueenWaspSavantRace {

    /**
     * Hides the parent's CONFIG. Only methods declared in this class, such as the requirements,
     * skills and setFlyingSpeed, read this tier's section.
     */
    protected static final WaspConfig.DivineQueenWasp CONFIG= ConfigRegistry.getConfig(WaspConfig.class).DivineQueenWasp;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        // Null means there is no further race on the default path, so callers must handle it, as
        // the annotation marks.
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // An empty but mutable list: nothing evolves from this tier.
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Two entries, because this tier can be reached from the savant queen or from the star
        // soul insect.
        List<ManasRace> list= new ArrayList<>();
        list.add(MysticismRaces.QUEEN_WASP_SAVANT.get());
        list.add(MysticismRaces.STAR_SOUL_INSECT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // A single EP condition carries the whole weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // Toggles flight for players that are neither spectating nor in creative mode
    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        // Anything other than a player is left untouched.
        if(entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();

                // If the first flag is already set, flight is turned off and the speed returns to
                // the base. Otherwise flight is turned on with the bonus. Both flags are always
                // written together.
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
                // The buff-activate sound plays at the player's position whichever way the toggle
                // went.
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }



    private void setFlyingSpeed(class_1657 player, boolean reset){
        // Uses this class's CONFIG, so the bonus is this tier's own. For example, with a base of
        // 0.05 and a bonus of 0.03, enabling stores 0.08 and reset stores 0.05.
        float flySpeed=(float)(reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flySpeed);
        player.method_7355();
    }
}
