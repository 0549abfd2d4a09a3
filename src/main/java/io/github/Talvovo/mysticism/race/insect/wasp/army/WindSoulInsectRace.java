/*
 * Defines the wind soul tier of the army wasp line. It reads its own section of the wasp config
 * and, when constructed, adds an attribute modifier carrying that section's flight speed. Every
 * evolution query points to DIVINE_ARMY_WASP, and ARMY_WASP_INSECTAR is its only predecessor.
 * Activating the ability on a player flips the two flight flags and calls setFlyingSpeed, which
 * stores either the general base speed or the base plus this tier's bonus. A buff sound follows.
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

public class WindSoulInsectRace extends ArmyWaspInsectarRace {

    /**
     * Looked up once when the class initializes. As a static field it hides any CONFIG of the
     * parent, so only code written in this class reads this section. That is why the
     * config-dependent methods are redeclared here.
     */
    protected static final WaspConfig.WindSoulInsect CONFIG= ConfigRegistry.getConfig(WaspConfig.class).WindSoulInsect;
    /**
     * Global settings. Their flightSpeed is the base that setFlyingSpeed starts from, whether
     * flight is being turned on or off.
     */
    protected static final MysticismGeneralConfig.General GENERAL=ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    public WindSoulInsectRace(){
        // Attaches this tier's configured flight speed as an attribute modifier under
        // DEFAULT_RACE_ID. It uses the same CONFIG value that setFlyingSpeed later adds on top of
        // the base.
        addAttributeModifier(class_5134.field_23720, DEFAULT_RACE_ID,CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    }
    @Override
    public RaceConfig.Default getDefaultConfig() {
        // Hands the framework this tier's section rather than the parent's.
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        // The normal and awakening paths return the same race, so which one fires does not change
        // the outcome.
        return MysticismRaces.DIVINE_ARMY_WASP.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 livingEntity) {
        return MysticismRaces.DIVINE_ARMY_WASP.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // A fresh mutable list is built on each call, so a caller that changes it does not affect
        // later calls.
        List<ManasRace> list= new ArrayList<>();
        list.add(MysticismRaces.DIVINE_ARMY_WASP.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        List<ManasRace> list= new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP_INSECTAR.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Two conditions weighted 50 each, summing to 100: the configured EP amount, and the skill
        // found in the skill registry under the id parsed from CONFIG.abilityRequirement. The
        // returned map is immutable.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),50f, new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)),false),50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        // The configured resource strings are parsed into skills by the shared utility on every
        // call.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // Toggles flight for players that are neither spectating nor in creative mode
    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        // Living entities that are not players are ignored, so the ability has no effect on them.
        if(entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();

                // The first flag picks the direction. If it is set, both flags are cleared and the
                // speed returns to the base; otherwise both are set and the bonus is added, so the
                // two flags always change together.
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
                // Plays the buff-activate sound at the player's position with volume and pitch
                // 1.0, both when flight turns on and when it turns off.
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }


    private void setFlyingSpeed(class_1657 player, boolean reset){
        // Example: with a base of 0.05 and a bonus of 0.02, reset stores 0.05 and enabling stores
        // 0.07. The sum is cast to float before it is passed to method_7248.
        float flySpeed=(float)(reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flySpeed);
        player.method_7355();
    }
}
