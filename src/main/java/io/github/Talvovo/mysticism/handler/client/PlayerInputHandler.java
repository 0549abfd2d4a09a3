/*
 * Blocks the local player's keyboard, mouse and in-screen input while FIXATION is active, by
 * returning interruptFalse from five client input listeners registered in init. When field_1724 is
 * null, every listener passes.
 */
package io.github.Talvovo.mysticism.handler.client;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

public class PlayerInputHandler {

    public static void init() {
        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            if (client.field_1724 == null) return EventResult.pass();

            // Escape stays usable
            if (keyCode == 256) return EventResult.pass();

            // interruptFalse stops the event here, so the key press is cancelled; every key other
            // than Escape is caught.
            if (client.field_1724.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) return EventResult.interruptFalse();

            return EventResult.pass();
        });

        // Unlike the key listener, clicks have no exception, so every mouse button is blocked.
        ClientRawInputEvent.MOUSE_CLICKED_PRE.register((client, button, action, mods) -> {
            if (client.field_1724 == null) return EventResult.pass();

            if (client.field_1724.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) return EventResult.interruptFalse();

            return EventResult.pass();
        });

        // Raw scrolling is refused without checking amountX or amountY, so any scroll amount, even
        // zero, is blocked.
        ClientRawInputEvent.MOUSE_SCROLLED.register((client, amountX, amountY) -> {
            if (client.field_1724 == null) return EventResult.pass();

            if (client.field_1724.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) return EventResult.interruptFalse();

            return EventResult.pass();
        });

        // The screen-level listeners pass when no screen is given. Otherwise they block typed
        // characters here and, below, scrolling inside the screen.
        ClientScreenInputEvent.CHAR_TYPED_PRE.register((client, screen, character, keyCode) -> {
            if (client.field_1724 == null) return EventResult.pass();

            if (screen == null) return EventResult.pass();

            if (client.field_1724.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) return EventResult.interruptFalse();

            return EventResult.pass();
        });

        ClientScreenInputEvent.MOUSE_SCROLLED_PRE.register((client, screen, mouseX, mouseY, amountX, amountY) -> {
            if (client.field_1724 == null) return EventResult.pass();

            if (screen == null) return EventResult.pass();

            if (client.field_1724.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) return EventResult.interruptFalse();

            return EventResult.pass();
        });
    }
}
