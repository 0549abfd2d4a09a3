/*
 * Blocks client input while isCloakActive holds: field_1724 is non-null, its method_7325 returns
 * true, and method_1560 returns an UncontrolledJinchurikiEntity. Raw key, click and scroll
 * handlers cancel events then unless a screen is open, with Esc always passed. A pre-tick handler
 * reapplies one option value every tick and clears a fixed set of key bindings. It restores
 * another option value only on the tick the state ends, using wasCloakActive to carry the previous
 * tick's result.
 */
package io.github.Talvovo.mysticism.handler.client;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

public class JinchurikiInputHandler {

    /**
     * Starts false, so no restore runs before the state has first been active.
     */
    private static boolean wasCloakActive = false;

    public static void init() {
        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            if (!isCloakActive(client)) return EventResult.pass();
            if (keyCode == class_3675.field_31958) return EventResult.pass(); // let Esc through so the game can be paused
            if (client.field_1755 != null) return EventResult.pass(); // let screens handle their own input
            // Any other key is cancelled while active with no screen open.
            return EventResult.interruptFalse();
        });

        ClientRawInputEvent.MOUSE_CLICKED_PRE.register((client, button, action, modifiers) -> {
            // Unlike keys, there is no Esc-style exception here.
            if (isCloakActive(client) && client.field_1755 == null) return EventResult.interruptFalse();
            return EventResult.pass();
        });

        ClientRawInputEvent.MOUSE_SCROLLED.register((client, amountX, amountY) -> {
            if (isCloakActive(client) && client.field_1755 == null) return EventResult.interruptFalse();
            return EventResult.pass();
        });

        ClientTickEvent.CLIENT_PRE.register(client -> {
            boolean cloakActive = isCloakActive(client);

            if (cloakActive) {
                // Reapplied on every active tick, so a change made elsewhere is overwritten on the
                // next tick.
                client.field_1690.method_31043(class_5498.field_26665);
                releaseKey(client.field_1690.field_1832);
                releaseKey(client.field_1690.field_1894);
                releaseKey(client.field_1690.field_1881);
                releaseKey(client.field_1690.field_1913);
                releaseKey(client.field_1690.field_1849);
                releaseKey(client.field_1690.field_1903);
                releaseKey(client.field_1690.field_1867);
                releaseKey(client.field_1690.field_1886);
                releaseKey(client.field_1690.field_1904);
                releaseKey(client.field_1690.field_1871);
                releaseKey(client.field_1690.field_1824);
                for (class_304 hotbarKey : client.field_1690.field_1852) {
                    releaseKey(hotbarKey);
                }
            } else if (wasCloakActive) {
                client.field_1690.method_31043(class_5498.field_26664);
            }

            // Set after both branches so the else-if always compares against the previous tick's
            // state.
            wasCloakActive = cloakActive;
        });
    }

    private static void releaseKey(class_304 key) {
        key.method_23481(false);
        // Calls method_1436 until it returns false, consuming pending presses.
        while (key.method_1436()) {}
    }

    private static boolean isCloakActive(class_310 client) {
        // The null check must come first, or method_7325 would be called on null.
        return client.field_1724 != null
                && client.field_1724.method_7325()
                && client.method_1560() instanceof UncontrolledJinchurikiEntity;
    }
}
