package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

/** Stand-in for Tensura's DamageAction: an effect that acts when its carrier deals or takes damage. */
public interface DamageAction {
    default boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    default boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }
}
