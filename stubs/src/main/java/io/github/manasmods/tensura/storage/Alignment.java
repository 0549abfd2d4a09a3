package io.github.manasmods.tensura.storage;

import net.minecraft.class_2561;

/** Stand-in for Tensura's Alignment: the side an entity stands on, and whether it may become a demon lord. */
public enum Alignment {
    DEFAULT(false), HOLY(false), MAJIN(true), CHAOS(true);

    private final boolean canBecomeDemonLord;

    Alignment(boolean canBecomeDemonLord) {
        this.canBecomeDemonLord = canBecomeDemonLord;
    }

    public boolean isCanBecomeDemonLord() {
        return this.canBecomeDemonLord;
    }

    public class_2561 getName() {
        return class_2561.method_43471("tensura.alignment." + this.name().toLowerCase());
    }
}
