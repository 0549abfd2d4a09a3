package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import java.util.function.Function;
import java.util.function.Predicate;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

/** Stand-in for ManasCore's StorageEvents. REGISTER_ENTITY_STORAGE is fired once by StorageManager.init(). */
public class StorageEvents {
    public static final Event<RegisterStorage> REGISTER_ENTITY_STORAGE = EventFactory.createLoop();

    public interface RegisterStorage {
        void register(StorageRegistry<class_1297> registry);
    }

    public interface StorageRegistry<H> {
        <S extends Storage> StorageKey<S> register(class_2960 id, Class<S> storageClass, Predicate<H> attachCheck, Function<H, S> factory);
    }
}
