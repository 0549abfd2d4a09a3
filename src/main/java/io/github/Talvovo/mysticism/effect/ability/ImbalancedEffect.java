/*
 * Defines a neutral mob effect that removes attack speed. Its single modifier multiplies the total
 * by (1 + -1.0), which gives 0. The constructor registers that template, and addAttributeModifiers
 * applies it itself so that the amplifier cannot scale it.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ImbalancedEffect extends TensuraMobEffect {

    /**
     * Id of the attack-speed modifier; addAttributeModifiers matches template ids against this
     * same namespace and path.
     */
    public static final ResourceLocation IMBALANCED = ResourceLocation.fromNamespaceAndPath("mysticism", "imbalanced");

    public ImbalancedEffect() {
        // white colour
        super(MobEffectCategory.NEUTRAL, new Color(255, 255, 255, 0).getRGB());


        // attack speed -100 %, multiplied on the total
        addAttributeModifier(
                Attributes.ATTACK_SPEED,
                IMBALANCED,
                -1.0,                 // –100 %
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        );

    }

    /**
     * Goes through every template registered in the constructor and skips any attribute the entity
     * does not have.
     */
    @Override
    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        // First pull the templates we declared in the constructor.
        for (Map.Entry<Holder<Attribute>, MobEffect.AttributeTemplate> entry : attributeModifiers.entrySet()) {
            AttributeInstance inst = attributeMap.getInstance(entry.getKey());
            if (inst != null) {
                // Any earlier modifier with this id is removed first, so re-applying the effect
                // leaves only one copy.
                inst.removeModifier(entry.getValue().id());           // replace old value
                // AttributeTemplate.create multiplies the amount by amplifier+1, so passing 0
                // keeps the imbalanced modifier at -1.0. At amplifier 2, other templates would get
                // three times their amount, but this one stays at -1.0.
                int scale = entry.getValue().id() .equals(ResourceLocation.fromNamespaceAndPath("mysticism", "imbalanced")) ? 0: amplifier; // the imbalanced modifier ignores the amplifier
                inst.addOrReplacePermanentModifier(entry.getValue().create(scale));
            }
        }
    }
}
