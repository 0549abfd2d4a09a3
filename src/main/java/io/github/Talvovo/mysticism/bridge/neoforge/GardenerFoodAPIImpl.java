/*
 * Registers a NeoForge listener for player entity-interaction events and forwards each one to
 * GardenerHandler.onInteract with the player, hand and target, skipping any event whose hand is
 * not class_1268.field_5808.
 */
package io.github.Talvovo.mysticism.bridge.neoforge;

import io.github.Talvovo.mysticism.handler.skill.GardenerHandler;

import net.minecraft.class_1268;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class GardenerFoodAPIImpl {
    public static void register() {
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.EntityInteract e) -> {
            if (e.getHand() != class_1268.field_5808) return;

            GardenerHandler.onInteract(e.getEntity(), e.getHand(), e.getTarget());
        });
    }
}
