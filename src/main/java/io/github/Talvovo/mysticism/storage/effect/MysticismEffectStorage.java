/*
 * Per-entity storage for one boolean brimstone-flames flag. init subscribes to the entity-storage
 * registration event, and when that event fires the key for "mysticism:effect_storage" is kept in
 * the static field, so getKey returns null before then. save writes the flag under
 * "onBrimstoneFlames" and load reads it back from that same key.
 */
package io.github.Talvovo.mysticism.storage.effect;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class MysticismEffectStorage extends Storage implements IMysticismEffect{

    private boolean onBrimstoneFlames;

    private static StorageKey<MysticismEffectStorage> key;

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) ->
                key = registry.register(
                        class_2960.method_60655("mysticism", "effect_storage"),
                        MysticismEffectStorage.class, class_1309.class::isInstance,
                        target -> new MysticismEffectStorage((class_1309) target)));
    }

    public static StorageKey<MysticismEffectStorage> getKey(){
        return key;
    }
    /**
     * Protected, so instances come from the factory lambda in init.
     */
    protected MysticismEffectStorage(class_1309 holder) {
        super(holder);
    }

    @Override
    public void save(class_2487 data) {
        data.method_10556("onBrimstoneFlames", this.onBrimstoneFlames);
    }

    @Override
    public void load(class_2487 data) {
        this.onBrimstoneFlames = data.method_10577("onBrimstoneFlames");
    }
    /**
     * The cast holds because registration attaches this storage only to holders that pass
     * class_1309.class::isInstance.
     */
    protected class_1309 getOwner(){
        return (class_1309) this.holder;
    }
    @Override
    public boolean isOnBrimstoneFlames() {
        return this.onBrimstoneFlames;
    }

    @Override
    public void setOnBrimstoneFlames(boolean onBrimstoneFlames) {
        this.onBrimstoneFlames = onBrimstoneFlames;
    }

}
