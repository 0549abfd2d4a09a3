/*
 * Deals periodic flame damage and keeps a brimstone-flames flag in the entity's mysticism effect
 * storage in step with the effect. The flag is set true in method_52520 and false in
 * onAttributeRemoved and method_58617, each followed by markDirty. method_5552 lets method_5572
 * run only when the duration is a multiple of 20. That method then deals amplifier-scaled damage
 * on the server, credited to the source stored on the effect instance.
 */
package io.github.Talvovo.mysticism.effect.debuff;

import io.github.Talvovo.mysticism.config.effect.EffectConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.effect.IMysticismEffect;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class BrimstoneFlamesEffect extends TensuraMobEffect {
    /**
     * The config object is fetched once per class load, but its fields are read again on every
     * damage pass.
     */
    private static final EffectConfig.BrimstoneFlames CONFIG = ConfigRegistry.getConfig(EffectConfig.class).BrimstoneFlames;

    public BrimstoneFlamesEffect() {
        super(class_4081.field_18272, new Color(209,155,47).getRGB());
    }

    @Override
    public void method_52520(class_1309 livingEntity, int i) {
        super.method_52520(livingEntity, i);

        IMysticismEffect effect = MysticismStorages.getEffectDataFrom(livingEntity);
        effect.setOnBrimstoneFlames(true);
        effect.markDirty();
    }


    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        class_1937 level = entity.method_37908();
        // Damage is dealt only on the server level; on the client this pass does nothing and still
        // returns true.
        if (level instanceof class_3218 serverLevel) {
            class_1293 effectInstance = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES));
            if (effectInstance == null) {
                return true;
            }

            // Example: amplifier 0 with a configured 3.0 gives 3.0 damage, and amplifier 2 gives
            // 9.0.
            float damage = (pAmplifier + 1) * CONFIG.brimstoneFlamesDamage;

            // The damage is credited to the source and ability stored on the effect instance,
            // marked as flame and set to bypass dodging.
            var source = TensuraDamageHelper.getUUIDDamageSource(MysticismDamageTypes.BRIMSTONE_FLAMES, serverLevel,
                    effectInstance.tensura$getSource(), effectInstance.tensura$getSourceAbility())
                    .tensura$setElement(Element.FLAME).tensura$setDodgeBypass();

            if(CONFIG.brimstoneFlamesBypassResistances) {
                source.tensura$setResistanceBypassLevel(1.0f);
            }

            TensuraDamageHelper.hurtSplitElemental(entity, source, 0.9f, damage);
        }

        return true;
    }

    @Override
    public void onAttributeRemoved(class_1309 entity, class_1293 effectInstance) {
        IMysticismEffect effect = MysticismStorages.getEffectDataFrom(entity);
        effect.setOnBrimstoneFlames(false);
        effect.markDirty();
    }

    @Override
    public void method_58620(class_1309 livingEntity, int i) {
        super.method_58620(livingEntity, i);
    }

    @Override
    public void method_58617(class_1309 livingEntity, int i, class_1297.class_5529 removalReason) {
        IMysticismEffect effect = MysticismStorages.getEffectDataFrom(livingEntity);
        effect.setOnBrimstoneFlames(false);
        effect.markDirty();
    }

    @Override
    public boolean method_5552(int pDuration, int pAmplifier) {
        // Example: a duration of 100 passes this check at 100, 80, 60 and so on, and fails at
        // every value in between.
        return pDuration % 20 == 0;
    }
}
