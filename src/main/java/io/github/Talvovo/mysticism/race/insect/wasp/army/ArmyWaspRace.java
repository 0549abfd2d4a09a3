/*
 * Defines the first army wasp stage. It extends the base wasp race with a flight-speed attribute
 * modifier added in the constructor. It gates evolution on an EP requirement and sets the entity's
 * element to WIND when the race is applied. The flight toggle and speed helper are redeclared so
 * that they read the army wasp config. Subclasses inherit onRaceSet and getAwakeningEvolution from
 * here.
 */
package io.github.Talvovo.mysticism.race.insect.wasp.army;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.wasp.WaspRace;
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
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class ArmyWaspRace extends WaspRace {
    /**
     * Hides WaspRace.CONFIG, so WaspRace's own code still reads the wasp config while this class
     * reads the army wasp entry.
     */
    protected static final WaspConfig.ArmyWasp CONFIG = ConfigRegistry.getConfig(WaspConfig.class).ArmyWasp;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;

    public ArmyWaspRace(){
        // Adds the configured flight speed to attribute field_23720 under DEFAULT_RACE_ID with
        // operation field_6328. Subclass constructors run after this one and add their own
        // modifiers.
        this.addAttributeModifier(class_5134.field_23720,DEFAULT_RACE_ID,CONFIG.getFlightSpeed(), class_1322.class_1323.field_6328);
    };
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.ARMY_WASP_INSECTAR.get();
    }

    /**
     * Awakening leads to WIND_SOUL_INSECT, while the default and harvest festival paths both lead
     * to ARMY_WASP_INSECTAR.
     */
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.WIND_SOUL_INSECT.get();
    }
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.ARMY_WASP_INSECTAR.get();
    }

    /**
     * Returns a new mutable list holding only ARMY_WASP_INSECTAR.
     */
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARMY_WASP_INSECTAR.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.WASP.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The single EP requirement carries the full weight of 100 in an immutable map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 entity) {
        // Skills come from this class's CONFIG, not the wasp config that WaspRace uses.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    /**
     * Overridden so that setFlyingSpeed below resolves to this class's private copy and so to the
     * army wasp flight bonus.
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
        // When flight is enabled, a base of 0.05 plus an army bonus of 0.03 gives 0.08; when
        // reverted, it is 0.05.
        float speed = (float) (revert ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(speed);
        player.method_7355();
    }
    /**
     * Every army wasp subclass inherits this method, so each of them also sets the element to WIND
     * when the race is set.
     */
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        IElement storage = MysticismStorages.getElementFrom(entity);
        // An entity without element storage is skipped silently.
        if (storage != null) {
            storage.setElement(Element.WIND);
            // The storage is marked as changed only after the element is written, so the flag
            // covers the new value.
            storage.markDirty();
        }

    }
}
