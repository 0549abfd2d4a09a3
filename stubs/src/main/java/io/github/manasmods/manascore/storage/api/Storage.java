package io.github.manasmods.manascore.storage.api;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

/** Stand-in for ManasCore's Storage: data attached to an entity, saved in its NBT. */
public abstract class Storage {
    protected final class_1297 holder;
    private boolean dirty;

    protected Storage(class_1297 holder) {
        this.holder = holder;
    }

    public abstract void save(class_2487 data);

    public abstract void load(class_2487 data);

    /** Marks the data as changed; a sync to the client sends it and clears the mark. */
    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        this.dirty = false;
    }
}
