/*
 * Declares the accessors for a per-entity butcher-mark count and last applier UUID, plus
 * markDirty, all implemented by MysticismEntityStorage.
 */
package io.github.Talvovo.mysticism.storage.entity;

import java.util.UUID;

public interface IMysticismEntity {

    void setButcherMarks(int marks);
    void setLastMarkApplier(UUID lastMarkApplier);

    int getButcherMarks();
    void incrementButcherMarks();
    void clearButcherMarks();

    UUID getLastMarkApplier();


    void markDirty();
}
