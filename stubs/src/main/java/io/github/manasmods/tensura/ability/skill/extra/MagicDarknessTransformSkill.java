package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicDarknessTransformSkill: the body turns into darkness magic while toggled on. */
public class MagicDarknessTransformSkill extends MagicElementTransformSkill {
    public MagicDarknessTransformSkill() {
        super(Element.DARKNESS);
    }
}
