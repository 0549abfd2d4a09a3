package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicWaterTransformSkill: the body turns into water magic while toggled on. */
public class MagicWaterTransformSkill extends MagicElementTransformSkill {
    public MagicWaterTransformSkill() {
        super(Element.WATER);
    }
}
