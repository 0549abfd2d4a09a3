/*
 * Declares the debuff that ConstantEnergyEffect applies when a pool runs short; it adds no
 * behaviour beyond its constructor arguments.
 */
package io.github.Talvovo.mysticism.effect.debuff;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_4081;

public class ConstantEnergyDebuffEffect extends TensuraMobEffect {
    public ConstantEnergyDebuffEffect() {
        super(class_4081.field_18273, new Color(0,56,56).getRGB());
    }
}
