/*
 * Boosts attributes while the effect is active. The constructor registers fourteen modifiers, all
 * 0.5 with the same operation: vanilla attributes plus Tensura aura, magicule and spiritual health
 * ones. DamageAction is declared but none of its methods are overridden here, so damage handling
 * is left to the interface defaults.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class CollectiveEffect extends TensuraMobEffect implements DamageAction {
    /**
     * One identifier is shared by every modifier. The modifiers are kept per attribute, so sharing
     * an id works only while each attribute appears once. A second entry for the same attribute
     * would replace the first.
     */
    public static final class_2960 COLLECTIVE = class_2960.method_60655("mysticism", "collective");

    public CollectiveEffect() {
        super(class_4081.field_18271, new Color(255, 181, 0, 255).getRGB());
        // No amplifier scaling is done in this class. The inherited apply step builds each
        // modifier at amplifier + 1 times its base, so level 0 gives 0.5 and amplifier 1 gives
        // 1.0.
        this.method_5566(class_5134.field_23723, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23716, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23721, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23719, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_49076, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_47758, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_47761, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_51578, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.MAX_AURA, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.MAX_MAGICULE, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
        this.method_5566(TensuraAttributes.MAX_SPIRITUAL_HEALTH, COLLECTIVE, 0.5, class_1322.class_1323.field_6331);
    }
}
