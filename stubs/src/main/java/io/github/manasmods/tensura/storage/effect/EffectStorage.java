package io.github.manasmods.tensura.storage.effect;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

/** Stand-in for Tensura's EffectStorage: the per-entity IEffect. */
public class EffectStorage extends Storage implements IEffect {
    private static StorageKey<EffectStorage> key = null;
    private boolean meatShield = false;
    private float severance = 0;

    protected EffectStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("tensura", "effect"), EffectStorage.class,
                class_1309.class::isInstance, target -> new EffectStorage((class_1309) target)));
    }

    public static StorageKey<EffectStorage> getKey() {
        return key;
    }

    /** The entity's maximum health less what severance has cut off. */
    public static float getSeveranceMaxHealth(class_1309 entity) {
        return entity.method_6063() - TensuraStorages.getEffectFrom(entity).getSeverance();
    }

    @Override
    public boolean isMeatShield() {
        return this.meatShield;
    }

    @Override
    public void setMeatShield(boolean meatShield) {
        this.meatShield = meatShield;
    }

    @Override
    public float getSeverance() {
        return this.severance;
    }

    @Override
    public void setSeverance(float severance) {
        this.severance = Math.max(0, severance);
    }

    @Override
    public void save(class_2487 tag) {
        tag.method_10556("MeatShield", this.meatShield);
        tag.method_10548("Severance", this.severance);
    }

    @Override
    public void load(class_2487 tag) {
        this.meatShield = tag.method_10577("MeatShield");
        this.severance = tag.method_10583("Severance");
    }
}
