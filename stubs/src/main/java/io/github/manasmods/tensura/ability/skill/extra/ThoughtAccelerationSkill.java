package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

/** Stand-in for Tensura's ThoughtAccelerationSkill: accelerated thought makes its holder act faster. */
public class ThoughtAccelerationSkill extends Skill {
    private static final class_2960 ID = class_2960.method_60655("tensura", "thought_acceleration");

    public ThoughtAccelerationSkill() {
        super(SkillType.EXTRA);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        onToggle(instance, entity, ID, true);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        onToggle(instance, entity, ID, false);
    }

    /** Turns the acceleration (an attack speed bonus under the given id) on or off. */
    public static void onToggle(ManasSkillInstance instance, class_1309 entity, class_2960 id, boolean on) {
        class_1324 attackSpeed = entity.method_5996(class_5134.field_23723);
        if (attackSpeed == null) return;
        attackSpeed.method_6200(id);
        if (on) attackSpeed.method_26837(new class_1322(id, instance.isMastered(entity) ? 0.5 : 0.25, class_1322.class_1323.field_6330));
    }
}
