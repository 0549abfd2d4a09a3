/*
 * Burns a living entity for 5% of its maximum health once every 20 ticks of remaining duration,
 * using the Dragon Ember damage type. The amount ignores the amplifier, so a 40-health entity
 * takes 2 per hit at any level. Damage is dealt only on a server level.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class DragonBurnEffect extends TensuraMobEffect {
    public DragonBurnEffect() {
        super(class_4081.field_18272, new Color(143, 20, 20).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // At zero health, false is returned so the vanilla tick can drop the effect from a dying
        // entity.
        if (entity.method_6032() > 0.0F) {
            class_1937 level = entity.method_37908();
            if (level instanceof class_3218 serverLevel) {
                class_1293 mobEffectInstance = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.DRAGON_BURN));
                // With no instance found there is nothing to burn, but true still keeps the tick
                // from asking for removal.
                if(mobEffectInstance == null) return true;

                float damage = entity.method_6063() * 0.05F;
                class_1282 source = TensuraDamageTypes.getDamageSource(entity.method_37908(), MysticismDamageTypes.DRAGON_EMBER);
                entity.method_5643(source, damage);
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean method_5552(int pDuration, int pAmplifier) {
        // Ticks land on remaining durations divisible by 20. For example, 100 ticks left gives
        // hits at 100, 80, 60, 40 and 20, which is once a second.
        return pDuration % 20 == 0;
    }
}
