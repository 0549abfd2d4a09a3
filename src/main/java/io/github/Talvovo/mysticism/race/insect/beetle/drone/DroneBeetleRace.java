/*
 * Defines the first drone beetle stage, which evolves from the beetle. It leads to
 * DroneBeetleInsectarRace by default and at harvest festival, and to the fantasy soul insect on
 * awakening. Its race ability lets a player who is not spectating or in creative mode switch
 * flight: onActivateAbility flips the flight flags, setFlyingSpeed writes the matching fly speed,
 * and then the abilities are synced and a sound is played. Taking this race sets the entity's
 * stored element to wind, and the later stages inherit that behaviour.
 */
package io.github.Talvovo.mysticism.race.insect.beetle.drone;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.beetle.BeetleRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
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

public class DroneBeetleRace extends BeetleRace {
    /**
     * Hides BeetleRace.CONFIG, so getDefaultConfig, the evolution requirement, the intrinsic
     * skills and setFlyingSpeed all read the DroneBeetle section.
     */
    protected static final BeetleConfig.DroneBeetle CONFIG = ConfigRegistry.getConfig(BeetleConfig.class).DroneBeetle;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    /**
     * Unlike the later stages, this constructor adds no attribute modifier. At this stage the
     * flight bonus is applied only through setFlyingSpeed while the ability is on.
     */
    public DroneBeetleRace(){

    }


    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DRONE_BEETLE_INSECTAR.get();
    }



    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.FANTASY_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.DRONE_BEETLE_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DRONE_BEETLE_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BEETLE.get());
        return list;
    }

    /**
     * Map.of returns an unmodifiable map. The single EP requirement has weight 100.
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
     * Does nothing for non-players or for players where method_7325 or method_7337 is true.
     * Because field_7478 decides the branch, two activations in a row return the player to the
     * state they started in.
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

            // Syncs the changed abilities, then plays BUFF_ACTIVATE at the player's coordinates
            // with a null player argument, so no nearby player is excluded.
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
     * Reset writes GENERAL.flightSpeed; otherwise it writes GENERAL.flightSpeed plus this stage's
     * bonus. For example, 0.05 + 0.01 gives 0.06, cast to float before it is stored.
     */
    private void setFlyingSpeed(class_1657 player, boolean reset){


        player.method_31549().method_7248((float) (reset ? GENERAL.flightSpeed :  GENERAL.flightSpeed + CONFIG.getFlightSpeed()));

        player.method_7355();
    }

    /**
     * Runs when the race is set on an entity. If MysticismStorages returns no element storage for
     * the entity, nothing changes. Otherwise the element is set to wind and the storage is marked
     * dirty so the change is recorded.
     */
    @Override
    public void onRaceSet(ManasRaceInstance oldRace, class_1309 entity) {
        IElement el = MysticismStorages.getElementFrom(entity);
        if (el != null) {
            el.setElement(Element.WIND);
            el.markDirty();
        }
    }
}
