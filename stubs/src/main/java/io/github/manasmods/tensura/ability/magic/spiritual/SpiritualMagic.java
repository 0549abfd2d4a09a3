package io.github.manasmods.tensura.ability.magic.spiritual;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.Magic;

/** Stand-in for Tensura's SpiritualMagic: magic lent by a spirit of an element, from a spirit level up. */
public class SpiritualMagic extends Magic {
    private final Element element;
    private final SpiritLevel level;

    public SpiritualMagic(Element element, SpiritLevel level) {
        super(MagicType.SPIRITUAL);
        this.element = element;
        this.level = level;
    }

    public Element getElement() {
        return this.element;
    }

    public SpiritLevel getSpiritLevel() {
        return this.level;
    }

    public enum SpiritLevel {
        LESSER, MEDIUM, GREATER, LORD;

        /** 1 for LESSER up to 4 for LORD. */
        public int getId() {
            return this.ordinal() + 1;
        }
    }
}
