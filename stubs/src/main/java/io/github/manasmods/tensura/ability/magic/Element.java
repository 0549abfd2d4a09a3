package io.github.manasmods.tensura.ability.magic;

import net.minecraft.class_2561;

/** Stand-in for Tensura's Element: the magic elements, each with an id, a name and a colour. */
public enum Element {
    DARKNESS(0x4B1D6B), EARTH(0x8B5A2B), FLAME(0xFF5A1F), LIGHT(0xFFF3A0), SPACE(0x6A5ACD),
    WATER(0x2F7FFF), WIND(0x7FFFB0), HOLY(0xFFE08A), UNIDENTIFIED(0xAAAAAA);

    private final int color;

    Element(int color) {
        this.color = color;
    }

    public int getId() {
        return this.ordinal();
    }

    public int getColor() {
        return this.color;
    }

    public class_2561 getName() {
        return class_2561.method_43471("tensura.element." + this.name().toLowerCase());
    }

    public static Element byId(int id) {
        return values()[id];
    }
}
