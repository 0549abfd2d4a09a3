/*
 * Lets a skill open its butchering screen on a player's client for one corpse. The server closes
 * the player's open container, sends a payload naming the player, the skill and the corpse, then
 * plays a sound to that player.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.network.s2c.OpenButcheringMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public interface IButchering<S extends ManasSkill & IButchering<S>> {

    default void openButcheringMenu(class_1309 entity, ManasSkill skill, class_1309 corpse) {
        // Any entity other than a server player is ignored.
        if (entity instanceof class_3222 player) {
            player.method_7346();
            openButcheringMenu(player, skill, corpse);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.5F, 1.0F);
        }
    }

    default void openButcheringMenu(class_3222 player, ManasSkill skill, class_1309 corpse) {
        NetworkManager.sendToPlayer(player, new OpenButcheringMenuPayload(player.method_5628(), skill.getRegistryName(), corpse.method_5628()));
    }
}
