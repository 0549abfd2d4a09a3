/*
 * Sets up the majin branch that follows GreaterElementalRace, with MAJIN alignment,
 * GREATER_ELEMENTAL as its previous evolution and DIVINE_MAJIN_ELEMENTAL as its only next one.
 * Evolving into it is weighted across EP, a physical body and MAJIN alignment. On race set it
 * keeps or rolls the stored element, raises that element's spirit level to GREATER and learns the
 * greater-elemental summon. Only for EARTH does it also learn GRAVITATIONAL_VOID and turn a
 * temporary MAGISTEEL_BODY into a race intrinsic. Its intrinsic skills extend the inherited list
 * with physical attack resistance.
 */
package io.github.Talvovo.mysticism.race.elemental;

import io.github.Talvovo.mysticism.ability.magic.spiritual.earth.GravitationalVoidMagic;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.magic.SpiritualMysticismMagics;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.ElementUtils;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.magic.SummoningMagics;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class MajinLordRace extends GreaterElementalRace{
    /**
     * This field hides GreaterElementalRace.CONFIG, while GENERAL is still inherited from
     * GreaterElementalRace.
     */
    protected static final ElementalConfig.MajinLord CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).MajinLord;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DIVINE_MAJIN_ELEMENTAL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.DIVINE_MAJIN_ELEMENTAL.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.GREATER_ELEMENTAL.get());
        return list;
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // The super chain reaches LesserElementalRace's list, so the result is POSSESSION followed
        // by PHYSICAL_ATTACK_RESISTANCE.
        List<ManasSkill> list = super.getIntrinsicSkills(instance, entity);
        list.add((ManasSkill) ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());
        return list;
    }
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The weights 25 + 25 + 50 add up to 100, the same total that the other tiers give to a
        // single EP requirement.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 25.0F,
                new EvolutionRequirement.PhysicalBodyRequirement(),25.0F,
                new MysticismEvolutionRequirement.AlignmentRequirement(MysticismEvolutionRequirement.AlignmentRequirement.Expected.MAJIN) , 50.0F);
    }
    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living){
        if(living instanceof class_1657 player){
            IElement elementStorage = MysticismStorages.getElementFrom(player);
            Element element = elementStorage.getElement();
            if (element == null) {
                Element[] elements = Element.values();
                Element randomElement = elements[living.method_59922().method_43048(7)];
                elementStorage.setElement(randomElement);
                elementStorage.markDirty();
                ElementUtils.grantMagicAndResistance(player,randomElement);
            }
            Element newElement = elementStorage.getElement();
            // The spirit level and the summon come before the switch, so every element gets them
            // even when the method returns early below.
            ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(living);
            spiritStorage.setSpiritLevel(newElement, SpiritualMagic.SpiritLevel.GREATER);
            spiritStorage.markDirty();
            SkillHelper.learnSkill(player, (ManasSkill)SummoningMagics.SUMMON_GREATER_ELEMENTAL.get());
            ManasSkillInstance spiritLordMagic;

            spiritLordMagic = null;
            // Only EARTH maps to a spirit lord magic. Every other element leaves spiritLordMagic
            // null and returns, which also skips the Magisteel step.
            switch (newElement) {
                case EARTH:
                    spiritLordMagic = ((GravitationalVoidMagic)SpiritualMysticismMagics.GRAVITATIONAL_VOID.get()).createDefaultInstance();
                    break;
                default:
                    break;
            }
            if (spiritLordMagic == null)
                return;
            SkillHelper.learnSkill(player, spiritLordMagic);

            // A temporary Magisteel Body becomes a permanent intrinsic skill
            Skills storage = SkillAPI.getSkillsFrom(living);
            Optional<ManasSkillInstance> optional = storage.getSkill((ManasSkill) IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            if (!optional.isEmpty()) {
                ManasSkillInstance skillInstance = (ManasSkillInstance)optional.get();
                // Only a temporary instance is promoted. The skill is added as an intrinsic to the
                // race instance and then learned again through learnSkill. A permanent instance,
                // or no instance at all, is left untouched.
                if (skillInstance.isTemporarySkill()) {
                    instance.addIntrinsicSkill((ManasSkill)IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
                    SkillHelper.learnSkill(living, (ManasSkill)IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
                }
            }
        }
    }
}
