package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicLightTransformSkill: the body turns into light magic while toggled on. */
public class MagicLightTransformSkill extends MagicElementTransformSkill {
    public MagicLightTransformSkill() {
        super(Element.LIGHT);
    }
}
