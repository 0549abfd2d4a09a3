package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementTransformSkill;

/** Stand-in for Tensura's MagicEarthTransformSkill: the body turns into earth magic while toggled on. */
public class MagicEarthTransformSkill extends MagicElementTransformSkill {
    public MagicEarthTransformSkill() {
        super(Element.EARTH);
    }
}
