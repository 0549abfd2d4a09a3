package io.github.manasmods.tensura.storage.spirit;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

/** Stand-in for Tensura's ISpiritWielder: the spirit level an entity holds in each element. */
public interface ISpiritWielder {
    /** The spirit level held in the element, or null for none. */
    SpiritualMagic.SpiritLevel getSpiritLevel(Element element);

    /** 0 for no spirit, else the level's id (LESSER 1 up to LORD 4). */
    int getSpiritLevelId(Element element);

    void setSpiritLevel(Element element, SpiritualMagic.SpiritLevel level);

    void markDirty();
}
