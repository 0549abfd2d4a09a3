/*
 * Declares per-target mark counts keyed by UUID, the last hit target, a stored position and a
 * threshold query over marks, implemented by MysticismPlayerStorage.
 */
package io.github.Talvovo.mysticism.storage.player;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_243;
import net.minecraft.class_2487;

public interface IMysticismPlayer {


    void setLastHitTarget(UUID uuid);
    UUID getLastHitTarget();


    int getMarks(UUID targetUuid);
    void incrementMarks(UUID targetUuid);
    void clearMarks(UUID targetUuid);

    class_2487 getMarksTag();
    List<UUID> getTargetsOver(int threshold);

    class_243 getPosition();
    void setPosition(class_243 position);


}
