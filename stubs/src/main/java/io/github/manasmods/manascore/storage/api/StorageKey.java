package io.github.manasmods.manascore.storage.api;

import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

/** Stand-in for ManasCore's StorageKey: names one registered kind of entity storage. */
public class StorageKey<T extends Storage> {
    private final class_2960 id;
    private final Class<T> type;
    private final Predicate<class_1297> attachCheck;
    private final Function<class_1297, T> factory;

    public StorageKey(class_2960 id, Class<T> type, Predicate<class_1297> attachCheck, Function<class_1297, T> factory) {
        this.id = id;
        this.type = type;
        this.attachCheck = attachCheck;
        this.factory = factory;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<T> getType() {
        return type;
    }

    /** Whether the storage is attached to this entity. */
    public boolean canAttach(class_1297 holder) {
        return attachCheck.test(holder);
    }

    public T create(class_1297 holder) {
        return factory.apply(holder);
    }
}
