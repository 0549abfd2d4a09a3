package io.github.manasmods.tensura.race;

import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;

/** Stand-in for Tensura's RaceUtils. */
public class RaceUtils {
    /** How much harder a physical hit lands: a quarter more per level of the attacker's Strengthen effect. */
    public static float getPhysicalAttackInputMultiplier(class_1282 source) {
        if (!(source.method_5529() instanceof class_1309 attacker)) return 1.0F;
        class_1293 strengthen = attacker.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
        return strengthen == null ? 1.0F : 1.0F + 0.25F * (strengthen.method_5578() + 1);
    }
}
