/*
 * Grants the skills tied to a chosen magic Element to a player. grantMagicAndResistance picks a
 * branch for each element, and each branch learns a manipulation skill, lesser spirit magic
 * through PrayingPathBlockEntity and an attack resistance skill. Every skill instance created in
 * this file gets its "NoMagiculeCost" tag flag set to true before SkillHelper.learnSkill is
 * called. DARKNESS and LIGHT take their manipulation skill from this mod's ExtraMysticismSkills
 * through the private grantManipulation helper, while the other five elements use ExtraSkills.
 */
package io.github.Talvovo.mysticism.storage.element;

import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.block.entity.PrayingPathBlockEntity;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Unique;

public class ElementUtils {


    /**
     * Handles exactly seven elements: DARKNESS, EARTH, FLAME, LIGHT, SPACE, WATER and WIND. Any
     * other Element value matches no case and grants nothing, and a null element makes the enum
     * switch throw NullPointerException before any skill is learned.
     */
    public static void grantMagicAndResistance(class_1657 player, Element element) {
        switch (element) {
            case DARKNESS -> {
                // Delegates to the helper, which learns DARKNESS_MANIPULATION for this branch.
                grantManipulation(player, element);
                // Spirit magic is granted at SpiritLevel.LESSER in every branch, between the
                // manipulation skill and the resistance skill.
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                // The resistance instance comes from createDefaultInstance and has its tag flagged
                // before the call, so the flag is on the instance passed to learnSkill.
                ManasSkillInstance newResInstance = ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            // EARTH is the only branch that also calls PrayingPathBlockEntity.grantManipulation
            // for the element, after its own EARTH_MANIPULATION instance and the spirit magic.
            case EARTH -> {
                ManasSkillInstance newManiInstance = ExtraSkills.EARTH_MANIPULATION.get().createDefaultInstance();
                newManiInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newManiInstance);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                PrayingPathBlockEntity.grantManipulation(player, element);
                ManasSkillInstance newResInstance = ResistanceSkills.EARTH_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            case FLAME -> {
                // Manipulation skills for FLAME, SPACE, WATER, WIND and EARTH come from
                // ExtraSkills through createDefaultInstance, unlike DARKNESS and LIGHT.
                ManasSkillInstance newManiInstance = ExtraSkills.FLAME_MANIPULATION.get().createDefaultInstance();
                newManiInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newManiInstance);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                ManasSkillInstance newResInstance = ResistanceSkills.FLAME_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            case LIGHT -> {
                grantManipulation(player, element);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                ManasSkillInstance newResInstance = ResistanceSkills.LIGHT_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            case SPACE -> {
                ManasSkillInstance newManiInstance = ExtraSkills.SPATIAL_MANIPULATION.get().createDefaultInstance();
                newManiInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newManiInstance);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                ManasSkillInstance newResInstance = ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            case WATER -> {
                ManasSkillInstance newManiInstance = ExtraSkills.WATER_MANIPULATION.get().createDefaultInstance();
                newManiInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newManiInstance);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                ManasSkillInstance newResInstance = ResistanceSkills.WATER_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
            case WIND -> {
                ManasSkillInstance newManiInstance = ExtraSkills.WIND_MANIPULATION.get().createDefaultInstance();
                newManiInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newManiInstance);
                PrayingPathBlockEntity.grantSpiritMagic(player, element, SpiritualMagic.SpiritLevel.LESSER);
                ManasSkillInstance newResInstance = ResistanceSkills.WIND_ATTACK_RESISTANCE.get().createDefaultInstance();
                newResInstance.getOrCreateTag().method_10556("NoMagiculeCost", true);
                SkillHelper.learnSkill(player, newResInstance);
            }
        }

    }

    @Unique
    private static void grantManipulation(class_1657 player, Element element) {
        if (element == Element.DARKNESS) {
            ManasSkillInstance manipulation = new TensuraSkillInstance(ExtraMysticismSkills.DARKNESS_MANIPULATION.get());
            manipulation.getOrCreateTag().method_10556("NoMagiculeCost", true);
            SkillHelper.learnSkill(player, manipulation);
        } else if (element == Element.LIGHT) {
            ManasSkillInstance manipulation = new TensuraSkillInstance(ExtraMysticismSkills.LIGHT_MANIPULATION.get());
            manipulation.getOrCreateTag().method_10556("NoMagiculeCost", true);
            SkillHelper.learnSkill(player, manipulation);
        }
    }
}
