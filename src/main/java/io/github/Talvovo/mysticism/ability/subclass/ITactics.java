/*
 * Gives a skill a tactics-menu hook: for a server player the open container is closed, the
 * player-specific overload runs, and a sound plays.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public interface ITactics<S extends ManasSkill & ITactics<S>>{
    default void openTacticsMenu(class_1309 owner, ManasSkill skill){
        if (!(owner instanceof class_3222 player)) {
            return;
        }

        player.method_7346();

        openTacticsMenu(player, skill);
        player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.5F, 1.0F);
    }

    /**
     * Empty by default, so unless an implementing skill overrides it only the close and the sound
     * happen.
     */
    default void openTacticsMenu(class_3222 player, ManasSkill skill) {
    }
}
