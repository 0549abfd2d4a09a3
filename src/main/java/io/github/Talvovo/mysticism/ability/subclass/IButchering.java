package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.network.s2c.OpenButcheringMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Skill-side mixin that asks the client to open a butchering menu for a corpse.
 */
public interface IButchering<S extends ManasSkill & IButchering<S>> {

    /**
     * Server players only. The open container is closed before the request is sent.
     */
    default void openButcheringMenu(LivingEntity entity, ManasSkill skill, LivingEntity corpse) {
        if (entity instanceof ServerPlayer player) {
            player.closeContainer();
            openButcheringMenu(player, skill, corpse);
            player.playNotifySound(TensuraSoundEvents.SPATIAL_STORAGE.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
    }

    /**
     * Sends only the player, skill and corpse entity ids. No server menu is created here.
     */
    default void openButcheringMenu(ServerPlayer player, ManasSkill skill, LivingEntity corpse) {
        NetworkManager.sendToPlayer(player, new OpenButcheringMenuPayload(player.getId(), skill.getRegistryName(), corpse.getId()));
    }
}
