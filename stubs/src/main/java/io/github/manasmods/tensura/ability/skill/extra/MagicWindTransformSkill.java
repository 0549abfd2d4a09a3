package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicWindTransformSkill: the body turns into wind magic while toggled on. */
public class MagicWindTransformSkill extends MagicElementTransformSkill {
    public MagicWindTransformSkill() {
        super(Element.WIND);
    }
}
