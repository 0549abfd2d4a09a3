package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;

/** Stand-in for Tensura's InfiniteRegenerationSkill: while toggled on, the entity heals 2 health a second for magicule. */
public class InfiniteRegenerationSkill extends Skill {
    public InfiniteRegenerationSkill() {
        super(SkillType.EXTRA);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 5;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return instance.isToggled();
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        if (entity.field_6012 % 20 != 0 || entity.method_6032() >= entity.method_6063()) return;
        if (this.isOutOfEnergy(entity, instance, 0, 1.0F)) return;
        entity.method_6025(2);
    }
}
