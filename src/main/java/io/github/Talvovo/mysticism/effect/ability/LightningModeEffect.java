/*
 * Defines a beneficial transformation effect that adds flat attack damage and movement speed and
 * shows yellow lightning sparks every ten ticks while active. On removal it halves the holder's
 * magicule and aura, then applies the transformation debuff. Both modifiers share the
 * lightning_mode id, and method_5555 applies them without amplifier scaling.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.awt.Color;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class LightningModeEffect extends TensuraMobEffect implements ITransformation {
    public static final class_2960 LIGHTNING_MODE = class_2960.method_60655("mysticism"
            ,"lightning_mode");

    public LightningModeEffect() {
        super(class_4081.field_18271, (new Color(255, 181, 0, 255)).getRGB());
        // Adds +12 attack damage and +0.2 movement speed on top of the base values.
        this.method_5566(class_5134.field_23721, LIGHTNING_MODE
                , (double)12.0F, class_1322.class_1323.field_6328);
        this.method_5566(class_5134.field_23719, LIGHTNING_MODE
                , 0.20000000298023224, class_1322.class_1323.field_6328);
    }

    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        // Each modifier is removed by id before it is re-added, so re-applying the effect does not
        // leave a second copy with the same id.
        for (Map.Entry<class_6880<class_1320>, class_1291.class_8634> entry : this.field_5885.entrySet()) {
            class_1324 attributeInstance = attributeMap.method_45329(entry.getKey());
            if (attributeInstance != null) {
                attributeInstance.method_6200(entry.getValue().comp_2182());
                // Modifiers with the lightning_mode id are built at level 0, which keeps their
                // base amounts whatever the amplifier; other entries scale with the amplifier.
                int level = entry.getValue().comp_2182().equals(class_2960.method_60655("mysticism"
                        , "lightning_mode")) ? 0 : amplifier;
                attributeInstance.method_61163(entry.getValue().method_52522(level));
            }
        }
    }

    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // Returning false removes the effect when failedToActivate reports that the transformation
        // cannot run.
        if (this.failedToActivate(entity, TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE))) {
            return false;
        } else {
            TensuraParticleHelper.addParticlesAroundSelf(entity, ((class_2394) TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get()));
            return true;
        }
    }

    public boolean method_5552(int pDuration, int amplifier) {
        return pDuration % 10 == 0;
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        // Halves both pools, so 800 aura becomes 400, before the debuff is applied.
        existence.setMagicule(existence.getMagicule() / (double)2.0F);
        existence.setAura(existence.getAura() / (double)2.0F);
        this.applyDebuff(entity);
    }
}
