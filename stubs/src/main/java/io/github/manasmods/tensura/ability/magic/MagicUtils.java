package io.github.manasmods.tensura.ability.magic;

import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;

import net.minecraft.class_1309;

/** Stand-in for Tensura's MagicUtils. */
public class MagicUtils {
    /** Chant annulment (casting magic at once) comes with a fully held Great Sage. */
    public static boolean hasChantAnnulment(class_1309 entity) {
        return SkillUtils.hasSkillFully(entity, UniqueSkills.GREAT_SAGE.get());
    }
}
