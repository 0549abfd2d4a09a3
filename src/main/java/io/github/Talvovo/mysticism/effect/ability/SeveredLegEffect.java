/*
 * Reduces three movement-related attributes while an entity has this effect. On apply, it puts an
 * amplifier-sized modifier on each attribute. On removal, it strips those modifiers again by the
 * SEVERED_LEG id. It follows the same pattern as the arm effect but uses its own id, so the two
 * effects' modifiers never collide on the same attribute.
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

public class SeveredLegEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    /**
     * All three leg modifiers share this one id, so re-applying or removing the effect finds them
     * by it.
     */
    public static final class_2960 SEVERED_LEG = class_2960.method_60655("mysticism", "severed_leg");

    public SeveredLegEffect(){
        super(class_4081.field_18271, (new Color(255,45,100, 150)).getRGB());
    }

    @Override
    public void method_5555(class_5131 pAttributeMap, int pAmplifier) {

        super.method_5555(pAttributeMap, pAmplifier);

        // Worked example: amplifier 3 falls into the default case and gives -1.5, and an amplifier
        // of -2 is clamped to 0 and gives -0.5.
        double attributeMultiplier = switch (Math.max(0, pAmplifier)) {
            case 0 -> 0.5;
            case 1 -> 1.0;
            default -> 1.5;
        };

        class_1324 speed = pAttributeMap.method_45329(class_5134.field_23719);
        // Each attribute is null-checked on its own, so an entity lacking one of them still gets
        // the other penalties.
        if (speed != null) {
            // Removing the old modifier before adding the new one keeps re-application from adding
            // a duplicate id, which an attribute does not accept.
            speed.method_6200(SEVERED_LEG);
            speed.method_26835(new class_1322(SEVERED_LEG, -attributeMultiplier, class_1322.class_1323.field_6331));
        }

        class_1324 step = pAttributeMap.method_45329(class_5134.field_47761);
        if (step != null) {
            step.method_6200(SEVERED_LEG);
            step.method_26835(new class_1322(SEVERED_LEG, -attributeMultiplier, class_1322.class_1323.field_6331));
        }

        class_1324 jump = pAttributeMap.method_45329(class_5134.field_23728);
        if (jump != null) {
            jump.method_6200(SEVERED_LEG);
            jump.method_26835(new class_1322(SEVERED_LEG, -attributeMultiplier, class_1322.class_1323.field_6331));
        }
    }

    @Override
    public void method_5562(class_5131 pAttributeMap) {
        super.method_5562(pAttributeMap);

        // Remove attribute modifiers for this effect
        class_1324 speed = pAttributeMap.method_45329(class_5134.field_23719);
        if (speed != null) {
            speed.method_6200(SEVERED_LEG);
        }

        class_1324 step = pAttributeMap.method_45329(class_5134.field_47761);
        if (step != null) {
            step.method_6200(SEVERED_LEG);
        }

        class_1324 jump = pAttributeMap.method_45329(class_5134.field_23728);
        if (jump != null) {
            jump.method_6200(SEVERED_LEG);
        }
    }
}
