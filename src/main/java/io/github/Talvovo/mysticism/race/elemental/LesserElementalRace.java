/*
 * Sets up the entry tier of the elemental race chain on DefaultRace with HARD difficulty. When the
 * race is set on a class_1657, it stores a newly rolled random element and grants its magic and
 * resistance. It also records the LESSER spirit level for that element, and later tiers read the
 * stored element back. Activating the race ability flips two flags on method_31549() together,
 * sets the flying speed from the general and race configs, and plays a sound. Evolution goes to
 * MEDIUM_ELEMENTAL by default and at the harvest festival, and to ELEMENTAL_LORD on awakening;
 * respawn is placed in ELEMENTAL_REALM.
 */
package io.github.Talvovo.mysticism.race.elemental;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.ElementUtils;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class LesserElementalRace extends DefaultRace {
    /**
     * setFlyingSpeed reads this field. Static fields are bound where they are written, so the
     * CONFIG fields declared in subclasses do not change the flight bonus used there.
     */
    protected static final ElementalConfig.LesserElemental CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).LesserElemental;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    public LesserElementalRace() {
        // None of the subclasses in this package declares a constructor, so HARD difficulty and
        // the default attribute modifiers apply to every tier.
        super(Difficulty.HARD);
        this.applyDefaultAttributeModifiers();
    }
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MEDIUM_ELEMENTAL.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ELEMENTAL_LORD.get();
    }


    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MEDIUM_ELEMENTAL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.MEDIUM_ELEMENTAL.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    /**
     * Returns -1.0 whatever the element and level.
     */
    public double getElementalSpiritsChance(Element element, SpiritualMagic.SpiritLevel level) {
        return -1.0;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // MajinLordRace reaches this list through super and appends to it, so it has to stay a
        // mutable list.
        List<ManasSkill> list = new ArrayList();
        list.add((ManasSkill) IntrinsicSkills.POSSESSION.get());
        return list;
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 owner) {
        // The respawn pair is the ELEMENTAL_REALM dimension key and the default state
        // (method_9564) of class_2246.field_10340.
        return Pair.of(MysticismDimensions.ELEMENTAL_REALM, class_2246.field_10340.method_9564());
    }

    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            // Both checks must be false for anything to happen. Otherwise the ability changes no
            // flags and plays no sound.
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();
                // Toggles flight on and off
                if(player.method_31549().field_7478)
                {
                    // When the first flag is set, both flags are cleared and the speed drops back
                    // to the general value.
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    this.setFlyingSpeed(player, true);
                } else {
                    // When the first flag is clear, both flags are set and the race bonus is added
                    // to the speed.
                    player.method_31549().field_7478 = true;
                    player.method_31549().field_7479 = true;
                    this.setFlyingSpeed(player, false);
                }
                player.method_7355();
                // Passing null as the first argument plays the sound at the player's coordinates,
                // at volume 1.0 and pitch 1.0.
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
    private void setFlyingSpeed(class_1657 player, boolean reset) {
        // The sum is computed in double and then cast to float. For example, with
        // GENERAL.flightSpeed 0.05 and a bonus of 0.1, enabling gives 0.15 and resetting gives
        // 0.05.
        float flightSpeed = (float)(reset ? GENERAL.flightSpeed : GENERAL.flightSpeed + CONFIG.getFlightSpeed());
        player.method_31549().method_7248(flightSpeed);
        player.method_7355();
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        if(living instanceof class_1657 player){
            Element[] elements = Element.values();
            // Unlike the later tiers, this overwrites any element that is already stored each time
            // the race is set.
            Element randomElement = elements[living.method_59922().method_43048(7)];
            IElement element = MysticismStorages.getElementFrom(living);
            element.setElement(randomElement);
            element.markDirty();
            ElementUtils.grantMagicAndResistance(player,randomElement);
            ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(living);
            spiritStorage.setSpiritLevel(randomElement, SpiritualMagic.SpiritLevel.LESSER);
            spiritStorage.markDirty();
        }
    }
}
