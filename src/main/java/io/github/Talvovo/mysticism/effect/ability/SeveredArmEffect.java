/*
 * Weakens two attack-related attributes while an entity has this effect, and the penalty grows
 * with the amplifier. The apply hook replaces any earlier modifier stored under the SEVERED_ARM id
 * with a new one sized from the amplifier. The remove hook takes that id off both attributes
 * again.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class SeveredArmEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    /**
     * Both attribute modifiers share this one id, so a later apply or the remove hook can find
     * them and drop them by it.
     */
    public static final class_2960 SEVERED_ARM = class_2960.method_60655("mysticism", "severed_arm");

    public SeveredArmEffect(){
        super(class_4081.field_18271, (new Color(255,45,100, 150)).getRGB());
    }

    @Override
    public void method_5555(class_5131 pAttributeMap, int pAmplifier) {

        super.method_5555(pAttributeMap, pAmplifier);

        // Apply attribute modifiers for this effect
        double attributeMultiplier = switch (Math.max(0, pAmplifier)) {
            case 0 -> 0.5;
            case 1 -> 1.0;
            default -> 1.5;
        };

        class_1324 damage = pAttributeMap.method_45329(class_5134.field_23723);
        // The attribute map returns null for an attribute the entity lacks, and in that case the
        // attribute is skipped.
        if (damage != null) {
            // The old modifier is dropped first because an attribute rejects a second modifier
            // with an id it already holds. This order lets the effect be re-applied at a new
            // amplifier.
            damage.method_6200(SEVERED_ARM);
            damage.method_26835(new class_1322(SEVERED_ARM, -attributeMultiplier, class_1322.class_1323.field_6331));
        }

        class_1324 attackSpeed = pAttributeMap.method_45329(class_5134.field_23721);
        if (attackSpeed != null) {
            attackSpeed.method_6200(SEVERED_ARM);
            attackSpeed.method_26835(new class_1322(SEVERED_ARM, -attributeMultiplier, class_1322.class_1323.field_6331));
        }
    }

    @Override
    public void method_5562(class_5131 pAttributeMap) {
        super.method_5562(pAttributeMap);

        // Remove attribute modifiers for this effect
        class_1324 damage = pAttributeMap.method_45329(class_5134.field_23723);
        if (damage != null) {
            damage.method_6200(SEVERED_ARM);
        }

        class_1324 attackSpeed = pAttributeMap.method_45329(class_5134.field_23721);
        if (attackSpeed != null) {
            attackSpeed.method_6200(SEVERED_ARM);
        }
    }

}
