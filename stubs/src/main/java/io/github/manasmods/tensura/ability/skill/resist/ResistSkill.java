package io.github.manasmods.tensura.ability.skill.resist;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

/**
 * Stand-in for Tensura's ResistSkill: a resistance (or nullification) to a kind of harm. A mastered
 * resistance evolves into its nullification: the skill with "_resistance" in its id replaced by
 * "_nullification", when one is registered.
 */
public class ResistSkill extends Skill {
    private final ResistType resistType;

    public ResistSkill(SkillType type, ResistType resistType) {
        super(type);
        this.resistType = resistType;
    }

    public ResistSkill(ResistType resistType) {
        this(SkillType.RESISTANCE, resistType);
    }

    public ResistType getResistType() {
        return this.resistType;
    }

    public double getDefaultAcquiringSoulEnergyCost() {
        return 0;
    }

    /** A resistance costs 400 magicules to acquire, a nullification 1000. */
    @Override
    public double getDefaultAcquiringMagiculeCost() {
        return this.resistType == ResistType.RESISTANCE ? 400 : 1000;
    }

    /** Skills that must be held before this one can be acquired. */
    public List<ManasSkill> getPreviousSkillsRequirement(class_1309 entity) {
        return List.of();
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        if (!instance.isToggled() && instance.getMastery() >= 0) instance.setToggled(true);
    }

    @Override
    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
        if (this.resistType == ResistType.RESISTANCE) this.evolveToNullification(instance, entity);
    }

    /** Replaces this resistance with its nullification, learned at once. */
    public void evolveToNullification(ManasSkillInstance instance, class_1309 entity) {
        class_2960 id = this.getRegistryName();
        if (!id.method_12832().endsWith("_resistance")) return;
        ManasSkill nullification = SkillAPI.getSkillRegistry().get(class_2960.method_60655(id.method_12836(),
                id.method_12832().replace("_resistance", "_nullification")));
        if (nullification == null) return;
        Skills skills = SkillAPI.getSkillsFrom(entity);
        if (skills.getSkill(nullification).isPresent()) return;
        TensuraSkillInstance evolved = new TensuraSkillInstance(nullification);
        if (SkillHelper.learnSkill(entity, evolved)) skills.forgetSkill(instance);
    }

    public enum ResistType {
        RESISTANCE, NULLIFICATION;
    }
}
