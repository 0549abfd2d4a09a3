package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicFlameTransformSkill: the body turns into flame magic while toggled on. */
public class MagicFlameTransformSkill extends MagicElementTransformSkill {
    public MagicFlameTransformSkill() {
        super(Element.FLAME);
    }
}
