/*
 * Central entry point for this mod's per-entity storages. init calls each storage class's init,
 * and each of those registers a listener that captures its StorageKey when the registration event
 * fires. The getters then hand that key to manasCore$getStorage on the given entity. The keys stay
 * null until that event has run, so init must come first during startup and lookups only make
 * sense afterwards.
 */
package io.github.Talvovo.mysticism.storage;

import io.github.Talvovo.mysticism.storage.effect.IMysticismEffect;
import io.github.Talvovo.mysticism.storage.effect.MysticismEffectStorage;
import io.github.Talvovo.mysticism.storage.element.ElementStorage;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.Talvovo.mysticism.storage.entity.IMysticismEntity;
import io.github.Talvovo.mysticism.storage.entity.MysticismEntityStorage;
import io.github.Talvovo.mysticism.storage.player.IMysticismPlayer;
import io.github.Talvovo.mysticism.storage.player.MysticismPlayerStorage;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.Talvovo.mysticism.storage.soulEnergy.SoulEnergyStorage;

import net.minecraft.class_1309;

import org.jetbrains.annotations.NotNull;

public class MysticismStorages {
    public static void init() {
        ElementStorage.init();
        MysticismEffectStorage.init();
        MysticismEntityStorage.init();
        MysticismPlayerStorage.init();
        SoulEnergyStorage.init();
    }
    public static IElement getElementFrom(@NotNull final class_1309 entity){
        return entity.manasCore$getStorage(ElementStorage.getKey());
    }
    public static IMysticismPlayer getPlayerDataFrom(@NotNull final class_1309 entity){
        return entity.manasCore$getStorage(MysticismPlayerStorage.getKey());
    }
    public static IMysticismEffect getEffectDataFrom(@NotNull final class_1309 entity){
        return entity.manasCore$getStorage(MysticismEffectStorage.getKey());
    }
    public static IMysticismEntity getEntityDataFrom(@NotNull final class_1309 entity){
        return entity.manasCore$getStorage(MysticismEntityStorage.getKey());
    }
    public static void resetElement(class_1309 entity) {
        // Setting null is the state that ElementStorage saves as id -1, so the cleared element
        // persists as "no element".
        final IElement element = getElementFrom(entity);
        element.setElement(null);
    }
    public static void resetPlayerData(class_1309 entity) {
        getPlayerDataFrom(entity);
    }
    public static ISoulEnergy getSoulEnergyFrom(@NotNull class_1309 entity){
        return entity.manasCore$getStorage(SoulEnergyStorage.getKey());
    }
}
