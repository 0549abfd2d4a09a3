/*
 * Holds a soul-energy amount, starting at 50.0, and a naming-boost flag on each class_1309 holder.
 * init registers it under soul_energy_storage and fills the static key that getKey returns; getKey
 * is null until that event has fired. The energy changes by direct set or by adding and
 * subtracting amounts. save and load carry both values in a tag as soulEnergy and namingBoost.
 */
package io.github.Talvovo.mysticism.storage.soulEnergy;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SoulEnergyStorage extends Storage implements ISoulEnergy {
    private static final Logger log = LogManager.getLogger(SoulEnergyStorage.class);
    private static StorageKey<SoulEnergyStorage> key = null;
    private double soulEnergy = 50.0;
    private boolean namingBoost = false;

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> {
            class_2960 resourceLocation = class_2960.method_60655("mysticism", "soul_energy_storage");
            key = registry.register(resourceLocation, SoulEnergyStorage.class, class_1309.class::isInstance, (target) -> new SoulEnergyStorage((class_1309) target));
        });
    }

    protected SoulEnergyStorage(class_1309 holder) {
        super(holder);
    }

    @Override
    public void setSoulEnergy(double amount) {
        // Caps the stored value at Integer.MAX_VALUE taken as a double, so setting 3,000,000,000
        // stores 2,147,483,647.0. No lower bound is applied.
        soulEnergy = Math.min(amount, (double)((Integer.MAX_VALUE)));
    }

    @Override
    public void setNamingBoost(boolean bool) {
        namingBoost = bool;
    }

    @Override
    public void reduceSoulEnergy(double amount) {
        // No clamp here, unlike setSoulEnergy: reducing 50.0 by 80 leaves -30.0, and
        // increaseSoulEnergy can likewise rise past the cap that setSoulEnergy applies.
        soulEnergy -= amount;
    }

    @Override
    public void increaseSoulEnergy(double amount) {
        soulEnergy += amount;
    }


    @Override
    public void save(class_2487 tag) {
        tag.method_10549("soulEnergy", soulEnergy);
        tag.method_10556("namingBoost", namingBoost);
    }

    @Override
    public void load(class_2487 tag) {
        soulEnergy = tag.method_10574("soulEnergy");
        namingBoost = tag.method_10577("namingBoost");
    }

    public static StorageKey<SoulEnergyStorage> getKey() {
        return key;
    }

    @Override
    public double getSoulEnergy() {
        return soulEnergy;
    }

    @Override
    public boolean getNamingBoost() {
        return namingBoost;
    }
}
