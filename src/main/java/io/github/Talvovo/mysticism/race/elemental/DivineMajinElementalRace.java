/*
 * Defines the Majin-side counterpart of the divine elemental stage, which follows MajinLordRace
 * and ends the chain. It adds divine ki release to the skills inherited from MajinLordRace. When
 * the race is set on a player, it makes sure the player has an element, choosing one at random if
 * none is set. It then raises the player's spirit level for that element to LORD. Settings come
 * from the DivineMajinElemental config section.
 */
package io.github.Talvovo.mysticism.race.elemental;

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

public class DivineMajinElementalRace extends MajinLordRace {
    /**
     * Hides MajinLordRace's CONFIG, so methods needing this stage's values are overridden here.
     */
    protected static final ElementalConfig.DivineMajinElemental CONFIG;

    static {
        CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).DivineMajinElemental;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        // Null default and awakening evolutions, together with the empty list below, end the
        // evolution chain.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        // Returns an immutable empty list, unlike the ArrayList returned by DivineElementalRace,
        // so callers cannot add to this result.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> manasRaces = new ArrayList<>();
        // MAJIN_LORD is the only predecessor, which separates this race from the non-Majin divine
        // elemental reached from ELEMENTAL_LORD.
        manasRaces.add(MysticismRaces.MAJIN_LORD.get());
        return manasRaces;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Immutable single-entry map pairing the configured EP threshold with 100F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        // Appends to the list from MajinLordRace; that list must be mutable or the add throws.
        List<ManasSkill> skills = super.getIntrinsicSkills(previous, livingEntity);
        skills.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        return skills;
    }

    @Override
    public void onRaceSet(ManasRaceInstance previous, class_1309 livingEntity) {
        // Non-player entities are left untouched.
        if(!(livingEntity instanceof class_1657 player)){
            return;
        }

        IElement elementStorage = MysticismStorages.getElementFrom(player);

        Element element = elementStorage.getElement();
        // Players without an element get a random one
        if(element == null){
            Element[] elements = Element.values();
            // Picks Element.values() at an index below 7 drawn from the entity's random source.
            // Magic and resistance for the element are granted only when it is newly assigned
            // here.
            Element newElement = elements[livingEntity.method_59922().method_43048(7)];
            elementStorage.setElement(newElement);
            // Marks the element storage so the chosen element is saved.
            elementStorage.markDirty();
            ElementUtils.grantMagicAndResistance(player, newElement);
        }

        // Read again so it also covers an element assigned in the branch above.
        Element newElement = elementStorage.getElement();
        ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(livingEntity);
        // Sets LORD for the player's element without calling the parent's onRaceSet.
        spiritStorage.setSpiritLevel(newElement, SpiritualMagic.SpiritLevel.LORD);
        // Marks the spirit storage so the level change is saved.
        spiritStorage.markDirty();
    }
}
