/*
 * Declares a loop event whose listeners receive the player that crouched.
 */
package io.github.Talvovo.mysticism.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_1657;

public interface MysticismPlayerEvent {

    Event<PlayerCrouch> PLAYER_CROUCH = EventFactory.createLoop();

    interface PlayerCrouch{
        void onCrouch(class_1657 livingEntity);
    }
}
