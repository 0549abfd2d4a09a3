/*
 * A beneficial effect whose strength comes from the Provider config. While active, it scales
 * movement speed and raises step height through attribute modifiers registered in the constructor.
 * Through the damage hook, it also multiplies the hits its holder deals.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class ProviderBoostEffect extends TensuraMobEffect implements DamageAction {
    protected static final UniqueMysticismSkillConfig.Provider CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Provider;
    public static final class_2960 PROVIDER_BOOST = class_2960.method_60655("mysticism", "provider_boost");






    public ProviderBoostEffect() {
        super(class_4081.field_18271, new Color(255,181,0,255).getRGB());
        // Speed uses a multiply-total operation, so a config value of 0.2 makes final speed 1.2
        // times its value. Step height is added flat.
        this.method_5566(class_5134.field_23719, PROVIDER_BOOST, CONFIG.generosityEntitySpeedBoost, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_47761, PROVIDER_BOOST, CONFIG.generosityEntityStepHeightBoost, class_1322.class_1323.field_6328);
    }

    @Override
    public boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Get the incoming damage amount
        float damage = amount.get();
        // The config multiplier is applied as-is: 1.5 turns 8 damage into 12. The double result is
        // narrowed to float.
        amount.set((float) (damage * CONFIG.generosityEntityDamageBoost)); // Increase damage by the configured multiplier
        return true;
    }
}
