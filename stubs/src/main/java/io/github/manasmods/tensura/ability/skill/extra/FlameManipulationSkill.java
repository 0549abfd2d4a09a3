package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;

/** Stand-in for Tensura's FlameManipulationSkill. */
public class FlameManipulationSkill extends Skill {
    public FlameManipulationSkill() {
        super(SkillType.EXTRA);
    }

    /** Flames can be manipulated only where there is fire: the entity burns or stands in lava. */
    public static boolean canUseFire(class_1309 entity) {
        return entity.method_5809() || entity.method_5771();
    }
}
