/*
 * After the entity takes damage, sets its health and spiritual health back to values stored under
 * the CONSTANT_HEALTH effect, pinning both to those numbers while they are stored.
 */
package io.github.Talvovo.mysticism.effect.ability.constant;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.util.effect.EffectValues;
import io.github.Talvovo.mysticism.util.effect.EffectValuesData;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class ConstantHealthEffect extends TensuraMobEffect implements DamageAction {
    public ConstantHealthEffect() {
        super(class_4081.field_18271, new Color(0,56,56).getRGB());
    }

    @Override
    public void onPostBeingDamaged(class_1309 entity, class_1282 source, float amount) {
        var effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH);
        EffectValuesData data = EffectValues.getData(entity, effect);
        if (data != null) {
            Float hp = data.getFloat("health");
            // Each value is applied only if present. A stored 20 sets an entity left at 14 by the
            // hit back to 20, while a stored value below the current health lowers it instead.
            if(hp != null) {
                entity.method_6033(hp);
            }

            // The existence storage is fetched only when value data exists, and "shp" is checked
            // independently of "health".
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            Float shp = data.getFloat("shp");
            if(shp != null) {
                existence.setSpiritualHealth(shp);
            }
        }
    }
}
