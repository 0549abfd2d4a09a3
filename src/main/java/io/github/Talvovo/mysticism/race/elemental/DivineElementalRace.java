/*
 * Defines the top elemental stage above ElementalLordRace, which it names as its only predecessor.
 * It ends the chain and adds divine ki release to the inherited intrinsic skills. When the race is
 * set on a player, it makes sure the player has an element, picking one at random if needed. It
 * then raises the player's spirit level for that element to LORD. Settings come from the
 * DivineElemental config section.
 */
package io.github.Talvovo.mysticism.race.elemental;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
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
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class DivineElementalRace extends ElementalLordRace{
    /**
     * Hides ElementalLordRace's CONFIG, so each method that must use this stage's values overrides
     * the inherited one.
     */
    protected static final ElementalConfig.DivineElemental CONFIG;
    protected static final MysticismGeneralConfig.General GENERAL;

    static {
        CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).DivineElemental;
        GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        // Null evolutions and an empty next list mean no race follows this one.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> manasRaces = new ArrayList<>();
        manasRaces.add(MysticismRaces.ELEMENTAL_LORD.get());
        return manasRaces;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Immutable single-entry map pairing the configured EP threshold with 100F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        // Adds to the list built by the parent chain, where ElementalLordRace has already added
        // physical attack resistance. The add requires that inherited list to be mutable, or it
        // throws.
        List<ManasSkill> skills = super.getIntrinsicSkills(previous, livingEntity);
        skills.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        return skills;
    }

    @Override
    public void onRaceSet(ManasRaceInstance previous, class_1309 livingEntity) {
        // Non-player entities get no element and no spirit level change.
        if(!(livingEntity instanceof class_1657 player)){
            return;
        }

        IElement elementStorage = MysticismStorages.getElementFrom(player);

        Element element = elementStorage.getElement();
        // Players without an element get a random one
        if(element == null){
            // Draws an index below 7 from the entity's random source and takes that constant from
            // Element.values(). Magic and resistance are granted only in this branch, so a player
            // who already had an element gets no new grant here.
            Element[] elements = Element.values();
            Element newElement = elements[livingEntity.method_59922().method_43048(7)];
            elementStorage.setElement(newElement);
            // Marks the element storage so the new element is saved.
            elementStorage.markDirty();
            ElementUtils.grantMagicAndResistance(player, newElement);
        }

        // Re-read after the branch so it also holds an element chosen just above.
        Element newElement = elementStorage.getElement();
        ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(livingEntity);
        // onRaceSet from the parent is not called, so the earth-only magic and summoning grants
        // there do not run. Here the LORD level is set for whatever element the player has.
        spiritStorage.setSpiritLevel(newElement, SpiritualMagic.SpiritLevel.LORD);
        // Marks the spirit storage so the new level is saved.
        spiritStorage.markDirty();
    }
}
