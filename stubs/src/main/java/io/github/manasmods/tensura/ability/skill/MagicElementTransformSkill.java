package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;

import net.minecraft.class_1309;

/**
 * Base of Tensura's Magic*TransformSkill stand-ins: a toggled extra skill that turns the body into
 * an element's magic, paying magicule every second while on.
 */
public class MagicElementTransformSkill extends Skill {
    private final Element element;

    public MagicElementTransformSkill(Element element) {
        super(SkillType.EXTRA);
        this.element = element;
    }

    public Element getElement() {
        return this.element;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 10;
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
        if (entity.field_6012 % 20 == 0 && this.isOutOfEnergy(entity, instance, 0, 1.0F)) {
            instance.setToggled(false);
            instance.onToggleOff(entity);
        }
    }
}
