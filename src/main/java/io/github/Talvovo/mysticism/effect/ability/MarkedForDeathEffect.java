package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;


/**
 * Raises the damage its holder takes in proportion to the effect's level (amplifier + 1).
 */
public class MarkedForDeathEffect extends TensuraMobEffect implements DamageAction{
    public MarkedForDeathEffect() {
        super(class_4081.field_18272, new Color(255, 181, 0, 255).getRGB());
    }

    @Override
    public boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        class_1293 instance = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.MARKED_FOR_DEATH));

        if (instance == null) return true;

        float effectLevel = (float) instance.method_5578() + 1;
        // The factor is twice the level (amplifier + 1), so amplifier 2 turns 5 damage into 30.
        float newAmount = amount.get() * (2.0F * effectLevel);
        // A large amount times the factor can overflow to infinity. It is clamped to
        // Float.MAX_VALUE, as is NaN, so the handler never receives a non-finite amount.
        if (newAmount > Float.MAX_VALUE || Float.isNaN(newAmount)) {
            newAmount = Float.MAX_VALUE;
        }
        amount.set(newAmount);

        return true;
    }

}
