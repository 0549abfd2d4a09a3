/*
 * Keeps a butcher-mark counter and the UUID of whoever last applied a mark on each class_1309
 * holder, attached through the storage registry. init must run before the REGISTER_ENTITY_STORAGE
 * event fires, because its listener is what fills the static key that getKey hands out; until then
 * getKey returns null. save and load carry both values in a tag under butcher_marks and
 * last_mark_applier.
 */
package io.github.Talvovo.mysticism.storage.entity;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class MysticismEntityStorage extends Storage implements IMysticismEntity {
    private int butcherMarks =0;
    private UUID lastMarkApplier = null;
    /**
     * Set by the registration listener and shared by every instance.
     */
    private static StorageKey<MysticismEntityStorage> key;

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> {
            class_2960 resourceLocation = class_2960.method_60655("mysticism", "mysticism_entity_storage");
            // The predicate lets only class_1309 instances get this storage, so the cast in the
            // factory matches what was accepted.
            key = registry.register(resourceLocation, MysticismEntityStorage.class, class_1309.class::isInstance, (target) -> new MysticismEntityStorage((class_1309) target));
        });
    }

    protected MysticismEntityStorage(class_1309 holder) {
        super(holder);
    }

    public static StorageKey<MysticismEntityStorage> getKey() {
        return key;
    }



    public void setButcherMarks(int marks) {
        this.butcherMarks = marks;
    }

    public void setLastMarkApplier(UUID lastMarkApplier) {
        this.lastMarkApplier = lastMarkApplier;
    }

    public UUID getLastMarkApplier() {
        return this.lastMarkApplier;
    }

    public int getButcherMarks() {
        return this.butcherMarks;
    }

    public void incrementButcherMarks() {
        this.butcherMarks++;
    }

    public void clearButcherMarks() {
        this.butcherMarks = 0;
    }



    @Override
    public void save(class_2487 compoundTag) {
        compoundTag.method_10569("butcher_marks", this.butcherMarks);
        // The applier is written only when present, so load can tell a stored applier from none.
        if (this.lastMarkApplier != null) {
            compoundTag.method_25927("last_mark_applier", this.lastMarkApplier);
        }
    }
    @Override
    public void load(class_2487 compoundTag){
        this.butcherMarks = compoundTag.method_10550("butcher_marks");
        if (compoundTag.method_25928("last_mark_applier")) {
            this.lastMarkApplier = compoundTag.method_25926("last_mark_applier");
        } else {
            // Cleared on purpose so an applier held before the load does not survive a tag that
            // lacks the key.
            this.lastMarkApplier = null;
        }
    }


}
