package io.github.manasmods.tensura.entity.template.subclass;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Tensura's IElementalSpirit: a spirit of an element, at a spirit level. */
public interface IElementalSpirit {
    @Nullable
    Element getElemental();

    SpiritualMagic.SpiritLevel getSpiritLevel();
}
