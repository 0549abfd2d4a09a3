package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_6880;

/** Stand-in for Tensura's ITransformation: a skill or effect that transforms its user. */
public interface ITransformation {
    /** Anti-skill stops a transformation: the given transformation effect (if any) is removed and true returned. */
    default boolean failedToActivate(class_1309 entity, class_6880<class_1291> effect) {
        if (!entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL))) return false;
        if (effect != null) entity.method_6016(effect);
        return true;
    }

    /** The strain once a transformation ends: slowness and weakness for 10 seconds. */
    default void applyDebuff(class_1309 entity) {
        entity.method_6092(new class_1293(class_1294.field_5909, 200, 1));
        entity.method_6092(new class_1293(class_1294.field_5911, 200, 1));
    }
}
