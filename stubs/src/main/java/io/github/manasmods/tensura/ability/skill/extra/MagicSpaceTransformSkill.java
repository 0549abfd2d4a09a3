package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicSpaceTransformSkill: the body turns into space magic while toggled on. */
public class MagicSpaceTransformSkill extends MagicElementTransformSkill {
    public MagicSpaceTransformSkill() {
        super(Element.SPACE);
    }
}
