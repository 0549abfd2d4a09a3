package io.github.manasmods.manascore.skill.api;

import net.minecraft.class_1309;

/** Part of the ManasCore stand-in: lets the skill storage (skill.impl) set what ManasSkillInstance keeps package-private. */
public final class SkillAccess {
    private SkillAccess() {
    }

    public static void setOwner(ManasSkillInstance instance, class_1309 owner) {
        instance.owner = owner;
    }

    public static void tickCoolDowns(ManasSkillInstance instance) {
        instance.tickCoolDowns();
    }
}
