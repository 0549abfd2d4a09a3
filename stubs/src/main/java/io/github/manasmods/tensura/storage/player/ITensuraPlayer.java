package io.github.manasmods.tensura.storage.player;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

/** Stand-in for Tensura's ITensuraPlayer: per-player data, here the unlocked smithing schematics. */
public interface ITensuraPlayer {
    boolean hasSchematic(class_1792 schematic);

    void unlockSchematic(class_1799 schematic);

    void clearSchematics();

    void markDirty();
}
