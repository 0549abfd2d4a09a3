/*
 * Overrides the damage of hits dealt by an entity that has a stored value under this effect. On
 * each hit, the attacker's value data for CONSTANT_DESTRUCTION is looked up. When that data holds
 * a "damage" float, the number replaces the pending damage amount, and the method returns true on
 * every path.
 */
package io.github.Talvovo.mysticism.effect.ability.constant;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.util.effect.EffectValues;
import io.github.Talvovo.mysticism.util.effect.EffectValuesData;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ConstantDestructionEffect extends TensuraMobEffect implements DamageAction {
    public ConstantDestructionEffect() {
        super(class_4081.field_18271, new Color(0,56,56).getRGB());
    }

    @Override
    public boolean onDamagingEntity(class_1309 attacker, class_1309 livingEntity, class_1282 source, Changeable<Float> changeable) {
        var effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION);
        EffectValuesData data = EffectValues.getData(attacker, effect);
        // With no data, or no "damage" entry, the hit keeps its amount. For example, a stored 40
        // turns a 12-point hit into 40, and a stored 5 lowers it to 5.
        if (data != null) {
            Float d = data.getFloat("damage");
            if(d != null) {
                changeable.set(d);
            }
        }
        return true;
    }
}
