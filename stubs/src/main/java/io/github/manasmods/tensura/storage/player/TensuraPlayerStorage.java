package io.github.manasmods.tensura.storage.player;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Stand-in for Tensura's player storage: the per-player ITensuraPlayer. */
public class TensuraPlayerStorage extends Storage implements ITensuraPlayer {
    private static StorageKey<TensuraPlayerStorage> key = null;
    private final Set<class_1792> schematics = new LinkedHashSet<>();

    protected TensuraPlayerStorage(class_1657 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("tensura", "player"), TensuraPlayerStorage.class,
                class_1657.class::isInstance, target -> new TensuraPlayerStorage((class_1657) target)));
    }

    public static StorageKey<TensuraPlayerStorage> getKey() {
        return key;
    }

    @Override
    public boolean hasSchematic(class_1792 schematic) {
        return this.schematics.contains(schematic);
    }

    @Override
    public void unlockSchematic(class_1799 schematic) {
        this.schematics.add(schematic.method_7909());
    }

    @Override
    public void clearSchematics() {
        this.schematics.clear();
    }

    @Override
    public void save(class_2487 tag) {
        class_2499 list = new class_2499();
        for (class_1792 item : this.schematics) list.add(class_2519.method_23256(class_7923.field_41178.method_10221(item).toString()));
        tag.method_10566("Schematics", list);
    }

    @Override
    public void load(class_2487 tag) {
        this.schematics.clear();
        class_2499 list = tag.method_10554("Schematics", 8);
        for (int i = 0; i < list.size(); i++)
            this.schematics.add(class_7923.field_41178.method_10223(class_2960.method_60654(list.method_10608(i))));
    }
}
