/*
 * Declares a loop event whose listeners receive a player and the passengers forced off it.
 */
package io.github.Talvovo.mysticism.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface MysticismEntityEvent {

    Event<EntityForceDismount> ENTITY_FORCE_DISMOUNT = EventFactory.createLoop();

    interface EntityForceDismount{
        void onForceDismount(class_1657 entity, List<class_1297> passengers);
    }
}
