package io.github.manasmods.tensura.menu;

import net.minecraft.class_5819;

/** Stand-in for Tensura's NamingMenu: where a subordinate is named. */
public class NamingMenu {
    private static final String[] NAMES = {"Alder", "Briar", "Cedar", "Dusk", "Ember", "Fern", "Gale", "Hazel", "Ivy", "Juniper"};

    /** A name picked at random. */
    public static String getRandomName(class_5819 random) {
        return NAMES[random.method_43048(NAMES.length)];
    }
}
