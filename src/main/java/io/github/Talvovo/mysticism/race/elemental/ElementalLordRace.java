/*
 * Defines the elemental lord stage between GreaterElementalRace and DivineElementalRace. Evolving
 * into it takes a configured EP amount, and it adds physical attack resistance to the intrinsic
 * skills inherited from GreaterElementalRace. When the race is set on a player, it makes sure the
 * player has an element. If that element is earth, it teaches gravitational void, raises the earth
 * spirit level to GREATER and teaches greater elemental summoning. DivineElementalRace extends
 * this class and replaces onRaceSet completely.
 */
package io.github.Talvovo.mysticism.race.elemental;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
import io.github.Talvovo.mysticism.registry.magic.SpiritualMysticismMagics;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.ElementUtils;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.magic.SummoningMagics;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class ElementalLordRace extends GreaterElementalRace {

    /**
     * Hides GreaterElementalRace's CONFIG; getDefaultConfig below returns this ElementalLord
     * section instead.
     */
    protected static final ElementalConfig.ElementalLord CONFIG;
    protected static final MysticismGeneralConfig.General GENERAL;

    static {
        CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).ElementalLord;
        GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        // Only the default evolution is overridden here, so the awakening evolution still comes
        // from GreaterElementalRace.
        return MysticismRaces.DIVINE_ELEMENTAL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> manasRaces = new ArrayList<>();
        // DIVINE_ELEMENTAL is the only next stage, matching the default evolution above.
        manasRaces.add(MysticismRaces.DIVINE_ELEMENTAL.get());
        return manasRaces;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> manasRaces = new ArrayList<>();
        manasRaces.add(MysticismRaces.GREATER_ELEMENTAL.get());
        return manasRaces;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Immutable single-entry map pairing the configured EP threshold with 100F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        // Builds on GreaterElementalRace's list, and DivineElementalRace in turn builds on this
        // one. The add needs the inherited list to be mutable.
        List<ManasSkill> skills = super.getIntrinsicSkills(previous, livingEntity);
        skills.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        return skills;
    }

    @Override
    public void onRaceSet(ManasRaceInstance previous, class_1309 livingEntity) {
        // Non-players return before any element, skill or spirit change.
        if(!(livingEntity instanceof class_1657 player)){
            return;
        }

        IElement elementStorage = MysticismStorages.getElementFrom(player);

        Element element = elementStorage.getElement();
        // Players without an element get a random one
        if(element == null){
            Element[] elements = Element.values();
            // Takes Element.values() at an index below 7 drawn from the entity's random source.
            // Magic and resistance are granted only when the element is assigned here, not for an
            // element the player already had.
            Element newElement = elements[livingEntity.method_59922().method_43048(7)];
            elementStorage.setElement(newElement);
            // Marks the element storage so the chosen element is saved.
            elementStorage.markDirty();
            ElementUtils.grantMagicAndResistance(player, newElement);
        }

        // Read again so the switch below also sees an element assigned just above.
        Element newElement = elementStorage.getElement();
        ManasSkillInstance spiritLordMagic = null;
        // EARTH is the only case; every other element leaves spiritLordMagic null.
        switch (newElement) {
            case    EARTH   -> spiritLordMagic =  SpiritualMysticismMagics.GRAVITATIONAL_VOID.get().createDefaultInstance();
        }

        // For any element other than earth the method ends here, so no lord magic, spirit level or
        // summoning skill is given.
        if(spiritLordMagic == null){
            return;
        }

        // Teaches a freshly created default instance of the magic.
        SkillHelper.learnSkill(player, spiritLordMagic);

        ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(livingEntity);
        // Sets GREATER here, whereas both divine subclasses set LORD.
        spiritStorage.setSpiritLevel(newElement, SpiritualMagic.SpiritLevel.GREATER);
        spiritStorage.markDirty();

        // Passes the skill itself rather than an instance, unlike the learnSkill call above; it
        // runs only after the earth-only check.
        SkillHelper.learnSkill(player, SummoningMagics.SUMMON_GREATER_ELEMENTAL.get());
    }

}
