package io.github.manasmods.manascore.storage.impl;

import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.class_1297;
import net.minecraft.class_2487;

/**
 * The per-entity storages (ManasCore's own skill and race storages and those the mods register).
 * Host hooks: init() after the mods' init; getStorage from class_1297/class_1309.manasCore$getStorage;
 * save/load from the entity's NBT write/read; sync from class_3222.manasCore$sync.
 */
public final class StorageManager {
    private static final String NBT_KEY = "ManasCoreStorage";
    private static final List<StorageKey<?>> KEYS = new ArrayList<>();
    private static final Map<class_1297, Map<StorageKey<?>, Storage>> HOLDERS = Collections.synchronizedMap(new WeakHashMap<>());
    private static boolean initialized;

    private StorageManager() {
    }

    /** Fires StorageEvents.REGISTER_ENTITY_STORAGE once (after ManasCore.init), so every listener gets its key. */
    public static void init() {
        if (initialized) return;
        initialized = true;
        ManasCore.init();
        StorageEvents.REGISTER_ENTITY_STORAGE.invoker().register(new StorageEvents.StorageRegistry<>() {
            @Override
            public <S extends Storage> StorageKey<S> register(net.minecraft.class_2960 id, Class<S> storageClass, java.util.function.Predicate<class_1297> attachCheck, java.util.function.Function<class_1297, S> factory) {
                StorageKey<S> key = new StorageKey<>(id, storageClass, attachCheck, factory);
                KEYS.add(key);
                return key;
            }
        });
    }

    /** The storages of an entity, created on first use for every key that attaches to it. */
    public static Map<StorageKey<?>, Storage> getStorages(class_1297 holder) {
        init();
        return HOLDERS.computeIfAbsent(holder, h -> {
            Map<StorageKey<?>, Storage> storages = new LinkedHashMap<>();
            for (StorageKey<?> key : KEYS) {
                if (key.canAttach(h)) storages.put(key, key.create(h));
            }
            return storages;
        });
    }

    /** The entity's storage for the key, or null if that storage does not attach to it. */
    public static <T extends Storage> T getStorage(class_1297 holder, StorageKey<T> key) {
        return key == null ? null : key.getType().cast(getStorages(holder).get(key));
    }

    /** Writes every storage under its id into the entity's NBT. */
    public static void save(class_1297 holder, class_2487 entityData) {
        class_2487 all = new class_2487();
        getStorages(holder).forEach((key, storage) -> {
            class_2487 data = new class_2487();
            storage.save(data);
            all.method_10566(key.getId().toString(), data);
        });
        entityData.method_10566(NBT_KEY, all);
    }

    /** Reads every storage saved in the entity's NBT. */
    public static void load(class_1297 holder, class_2487 entityData) {
        class_2487 all = entityData.method_10562(NBT_KEY);
        getStorages(holder).forEach((key, storage) -> {
            if (all.method_10545(key.getId().toString())) storage.load(all.method_10562(key.getId().toString()));
        });
    }

    /** Host: the client's copy of an entity (the client's own player) sees that entity's storages, as a sync would give them. */
    public static void share(class_1297 copy, class_1297 original) {
        HOLDERS.put(copy, getStorages(original));
    }

    /** In-process the client sees the same storages, so a sync only clears the dirty marks. */
    public static void sync(class_1297 holder) {
        getStorages(holder).values().forEach(Storage::clearDirty);
    }
}
