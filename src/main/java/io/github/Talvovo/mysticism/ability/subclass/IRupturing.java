package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.network.s2c.OpenRupturingMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Skill-side mixin that asks the client to open a rupturing menu for a set of target entities.
 */
public interface IRupturing<S extends ManasSkill & IRupturing<S>> {

    /**
     * Server players only. The open container is closed before the ids are sent.
     */
    default void openRupturingMenu(LivingEntity entity, ManasSkill skill, List<Integer> targetIds) {
        if (entity instanceof ServerPlayer player) {
            player.closeContainer();
            openRupturingMenu(player, skill, targetIds);
            player.playNotifySound(TensuraSoundEvents.SPATIAL_STORAGE.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
    }

    /**
     * The target id list is sent as given. No server menu is created here.
     */
    default void openRupturingMenu(ServerPlayer player, ManasSkill skill, List<Integer> targetIds) {
        NetworkManager.sendToPlayer(player, new OpenRupturingMenuPayload(player.getId(), skill.getRegistryName(), targetIds));
    }
}
