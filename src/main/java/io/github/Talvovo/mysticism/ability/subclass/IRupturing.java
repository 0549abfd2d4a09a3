/*
 * Lets a skill open its rupturing screen on a player's client for a list of target entity ids:
 * close the open container, send a payload with the player id, skill registry name and the ids,
 * then play a sound.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.network.s2c.OpenRupturingMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public interface IRupturing<S extends ManasSkill & IRupturing<S>> {

    default void openRupturingMenu(class_1309 entity, ManasSkill skill, List<Integer> targetIds) {
        if (entity instanceof class_3222 player) {
            player.method_7346();
            openRupturingMenu(player, skill, targetIds);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.5F, 1.0F);
        }
    }

    default void openRupturingMenu(class_3222 player, ManasSkill skill, List<Integer> targetIds) {
        // targetIds goes into the payload unchanged, with no check here for an empty or duplicate
        // list.
        NetworkManager.sendToPlayer(player, new OpenRupturingMenuPayload(player.method_5628(), skill.getRegistryName(), targetIds));
    }
}
