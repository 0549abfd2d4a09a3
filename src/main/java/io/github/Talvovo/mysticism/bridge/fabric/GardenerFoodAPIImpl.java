/*
 * Registers a Fabric UseEntityCallback. When the hand is class_1268.field_5808 and
 * world.field_9236 is false, the callback passes the interaction to GardenerHandler.onInteract; in
 * every case it returns class_1269.field_5811.
 */
package io.github.Talvovo.mysticism.bridge.fabric;

import io.github.Talvovo.mysticism.handler.skill.GardenerHandler;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;

public class GardenerFoodAPIImpl {
    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hit) -> {
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (world.field_9236) return class_1269.field_5811;
            // Whatever the handler does, the callback's returned result stays the same.
            GardenerHandler.onInteract(player, hand, entity);
            return class_1269.field_5811; // let vanilla proceed
        });
    }
}
