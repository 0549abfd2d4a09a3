package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;

/** Stand-in for Tensura's WaterManipulationSkill. */
public class WaterManipulationSkill extends Skill {
    public WaterManipulationSkill() {
        super(SkillType.EXTRA);
    }

    /** Water can be manipulated only where there is water: the entity touches water or rain. */
    public static boolean hasWater(class_1309 entity) {
        return entity.method_5721();
    }
}
