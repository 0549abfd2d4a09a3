package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import java.util.Optional;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/** Stand-in for ManasCore's race storage: the Races storage of a living entity, saved in its NBT. */
public class RaceStorage extends Storage implements Races {
    private static StorageKey<RaceStorage> key;

    private ManasRaceInstance race;
    private int ticks;

    protected RaceStorage(class_1309 holder) {
        super(holder);
    }

    /** Registers the storage key (ManasCore.init). */
    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("manascore", "race_storage"), RaceStorage.class, class_1309.class::isInstance, holder -> new RaceStorage((class_1309) holder)));
    }

    public static StorageKey<RaceStorage> getKey() {
        return key;
    }

    private class_1309 owner() {
        return (class_1309) holder;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        return Optional.ofNullable(race);
    }

    @Override
    public boolean setRace(ManasRace race, boolean teleportToSpawn) {
        return setRace(race.createDefaultInstance(), false, teleportToSpawn);
    }

    @Override
    public boolean evolveRace(ManasRace race) {
        return setRace(race.createDefaultInstance(), true, false);
    }

    @Override
    public boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn) {
        Changeable<class_2561> message = Changeable.of(null);
        // Clearing the race (null) sets no new race, so SET_RACE (whose listeners read the new one) is not fired.
        if (instance != null && RaceEvents.SET_RACE.invoker().set(race, owner(), instance, evolution, teleportToSpawn, message).isFalse()) return false;
        race = instance;
        markDirty();
        if (instance != null) instance.onRaceSet(owner()); // null clears the race
        if (message.get() != null && holder instanceof class_1657 player) player.method_7353(message.get(), false);
        return true;
    }

    @Override
    public void activateAbility() {
        if (race == null || race.getCooldown() > 0 || !race.canActivateAbility(owner())) return;
        race.onActivateAbility(owner());
        markDirty();
    }

    @Override
    public void tick() {
        if (race == null) return;
        if (++ticks % 20 == 0 && race.getCooldown() > 0) race.setCooldown(race.getCooldown() - 1);
        if (race.canTick(owner())) race.onTick(owner());
    }

    @Override
    public void save(class_2487 data) {
        if (race != null) data.method_10566("race", race.toNBT());
    }

    @Override
    public void load(class_2487 data) {
        race = data.method_10545("race") ? ManasRaceInstance.fromNBT(data.method_10562("race")) : null;
    }
}
