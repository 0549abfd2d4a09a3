package io.github.Talvovo.mysticism.ability.subclass;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Skill-side mixin for a tactics menu.
 */
public interface ITactics<S extends ManasSkill & ITactics<S>>{
    default void openTacticsMenu(LivingEntity owner, ManasSkill skill){
        if (!(owner instanceof ServerPlayer player)) {
            return;
        }

        player.closeContainer();

        openTacticsMenu(player, skill);
        player.playNotifySound(TensuraSoundEvents.SPATIAL_STORAGE.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
    }

    /**
     * Empty by default. Without an override, opening only closes the current container and plays
     * the sound.
     */
    default void openTacticsMenu(ServerPlayer player, ManasSkill skill) {
    }
}
