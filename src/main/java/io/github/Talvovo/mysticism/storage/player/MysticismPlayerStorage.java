/*
 * Keeps three things on each class_1309 holder: a tag mapping target UUID strings to int mark
 * counts, the UUID of the last hit target, and an optional position. The setters, incrementMarks
 * and clearMarks each call markDirty, so their changes reach save. As in the other storages, init
 * registers the listener that fills the static key read by getKey. save writes LastHitTarget and
 * the position only when set. load checks each entry's tag type before reading and falls back to
 * an empty marks tag and null values.
 */
package io.github.Talvovo.mysticism.storage.player;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class MysticismPlayerStorage extends Storage implements IMysticismPlayer {
    /**
     * Keys are the UUID.toString() form of each target and values are int counts.
     */
    private class_2487 butcherMarks = new class_2487();
    private UUID butcherLastHitTarget = null;
    private static StorageKey<MysticismPlayerStorage> key;
    private class_243 position;


    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> {
            class_2960 resourceLocation = class_2960.method_60655("mysticism", "mysticism_player_storage");
            key = registry.register(resourceLocation, MysticismPlayerStorage.class, class_1309.class::isInstance, (target) -> new MysticismPlayerStorage((class_1309) target));
        });
    }

    protected MysticismPlayerStorage(class_1309 holder) {
        super(holder);
    }

    public static StorageKey<MysticismPlayerStorage> getKey() {
        return key;
    }




    public void setLastHitTarget(UUID uuid) {
        this.butcherLastHitTarget = uuid;
        markDirty();
    }

    public UUID getLastHitTarget() {
        return this.butcherLastHitTarget;
    }

    public int getMarks(UUID targetUuid) {
        return this.butcherMarks.method_10550(targetUuid.toString());
    }

    /**
     * Reads the current count and writes it back plus one, so a stored count of 2 becomes 3.
     */
    public void incrementMarks(UUID targetUuid) {
        String key = targetUuid.toString();
        this.butcherMarks.method_10569(key, this.butcherMarks.method_10550(key) + 1);
        markDirty();
    }

    /**
     * Removes the entry instead of writing zero, so getTargetsOver no longer lists the target at
     * any threshold.
     */
    public void clearMarks(UUID targetUuid) {
        this.butcherMarks.method_10551(targetUuid.toString());
        markDirty();
    }

    /**
     * Keeps only keys whose entry is an int tag at or above threshold and that parse as a UUID;
     * other keys are dropped. Example: entries {A: 3, B: 1} with threshold 2 give [A].
     */
    public List<UUID> getTargetsOver(int threshold) {
        // 3 is the int tag type
        return this.butcherMarks.method_10541().stream().filter(key -> this.butcherMarks.method_10573(key, 3) && this.butcherMarks.method_10550(key) >= threshold).map(key -> {
            try {
                return UUID.fromString(key);
            } catch (IllegalArgumentException ex) {
                return null;
            }
        }).filter(Objects::nonNull).toList();
    }
    /**
     * Hands back the held tag itself, so edits made through it change the counts without calling
     * markDirty.
     */
    public class_2487 getMarksTag() {
        return this.butcherMarks;
    }

    @Override
    public class_243 getPosition() {
        return position;
    }

    @Override
    public void setPosition(class_243 position) {
        this.position = position;
        markDirty();
    }

    @Override
    public void save(class_2487 compoundTag) {
        // With no target stored the key is left out, and load then restores null.
        if (this.butcherLastHitTarget != null) {
            compoundTag.method_25927("LastHitTarget", this.butcherLastHitTarget);
        }
        // Marks are written even when empty, so a saved storage always carries a Marks compound.
        compoundTag.method_10566("Marks",  this.butcherMarks.method_10553());
        // The three components are written together or not at all; for example a position of (1.5,
        // 64, -3) becomes PositionX 1.5, PositionY 64 and PositionZ -3.
        if (position != null) {
            compoundTag.method_10549("PositionX", position.field_1352);
            compoundTag.method_10549("PositionY", position.field_1351);
            compoundTag.method_10549("PositionZ", position.field_1350);
        }
    }



    @Override
    public void load(class_2487 compoundTag){
        // 11 is the int array tag type, 10 the compound tag type
        this.butcherLastHitTarget = compoundTag.method_10573("LastHitTarget", 11) ? compoundTag.method_25926("LastHitTarget") : null;
        // A Marks entry that is not a compound yields a fresh empty tag. Below, only PositionX is
        // type-checked; Y and Z are read whenever it is present, which matches save writing all
        // three together.
        this.butcherMarks = compoundTag.method_10573("Marks", 10) ? compoundTag.method_10562("Marks").method_10553() : new class_2487();
        // 6 is the double tag type; a missing position stays unset.
        this.position = compoundTag.method_10573("PositionX", 6) ? new class_243(compoundTag.method_10574("PositionX"), compoundTag.method_10574("PositionY"), compoundTag.method_10574("PositionZ")) : null;
    }

}
