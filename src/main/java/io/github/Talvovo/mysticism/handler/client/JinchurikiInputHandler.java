package io.github.Talvovo.mysticism.handler.client;

import com.mojang.blaze3d.platform.InputConstants;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientTickEvent;

import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;

import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class JinchurikiInputHandler {

    /**
     * Previous tick's state, so first person is set only on the tick the cloak ends.
     */
    private static boolean wasCloakActive = false;

    public static void init() {
        ClientRawInputEvent.KEY_PRESSED.register((client, keyCode, scanCode, action, modifiers) -> {
            if (!isCloakActive(client)) return EventResult.pass();
            if (keyCode == InputConstants.KEY_ESCAPE) return EventResult.pass(); // let Esc through so the game can be paused
            if (client.screen != null) return EventResult.pass(); // let screens handle their own input
            // With the cloak active and no screen open, every key except Esc is swallowed.
            return EventResult.interruptFalse();
        });

        ClientRawInputEvent.MOUSE_CLICKED_PRE.register((client, button, action, modifiers) -> {
            if (isCloakActive(client) && client.screen == null) return EventResult.interruptFalse();
            return EventResult.pass();
        });

        ClientRawInputEvent.MOUSE_SCROLLED.register((client, amountX, amountY) -> {
            if (isCloakActive(client) && client.screen == null) return EventResult.interruptFalse();
            return EventResult.pass();
        });

        ClientTickEvent.CLIENT_PRE.register(client -> {
            boolean cloakActive = isCloakActive(client);

            if (cloakActive) {
                // Forced each tick, so a perspective change cannot stick while cloaked.
                client.options.setCameraType(CameraType.THIRD_PERSON_BACK);
                // Keys already held when the cloak started would stay down, since their later
                // presses are blocked; they are cleared every tick.
                releaseKey(client.options.keyShift);
                releaseKey(client.options.keyUp);
                releaseKey(client.options.keyDown);
                releaseKey(client.options.keyLeft);
                releaseKey(client.options.keyRight);
                releaseKey(client.options.keyJump);
                releaseKey(client.options.keySprint);
                releaseKey(client.options.keyAttack);
                releaseKey(client.options.keyUse);
                releaseKey(client.options.keyPickItem);
                releaseKey(client.options.keyTogglePerspective);
                for (KeyMapping hotbarKey : client.options.keyHotbarSlots) {
                    releaseKey(hotbarKey);
                }
            } else if (wasCloakActive) {
                // Always returns to first person, whatever view was in use before.
                client.options.setCameraType(CameraType.FIRST_PERSON);
            }

            wasCloakActive = cloakActive;
        });
    }

    private static void releaseKey(KeyMapping key) {
        key.setDown(false);
        // Drains queued clicks so presses stored before the cloak do not fire later.
        while (key.consumeClick()) {}
    }

    /**
     * The cloak counts as active only while the player is a spectator viewing through an
     * UncontrolledJinchurikiEntity.
     */
    private static boolean isCloakActive(Minecraft client) {
        return client.player != null
                && client.player.isSpectator()
                && client.getCameraEntity() instanceof UncontrolledJinchurikiEntity;
    }
}
