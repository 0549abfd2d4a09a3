/*
 * Registers one attribute modifier under the id mysticism:imbalanced with value -1.0. Whenever
 * method_5555 runs, it rebuilds its modifiers and holds that one at level 0 regardless of
 * amplifier.
 */
package io.github.Talvovo.mysticism.effect.debuff;

import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class ImbalancedEffect extends TensuraMobEffect implements DamageAction {
    public static final class_2960 IMBALANCED = class_2960.method_60655("mysticism", "imbalanced");

    public ImbalancedEffect() {
        super(class_4081.field_18273, new Color(255,255,255,0).getRGB());
        this.method_5566(class_5134.field_23723, IMBALANCED, -1.0f, class_1322.class_1323.field_6331);
    }

    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        // Each entry in field_5885 is handled on its own. An attribute missing from the map is
        // skipped; otherwise the old modifier with that id is removed and one built for the chosen
        // level is added in its place.
        for (Map.Entry<class_6880<class_1320>, class_1291.class_8634> entry : this.field_5885.entrySet()) {
            class_1324 instance = attributeMap.method_45329(entry.getKey());
            if(instance == null) continue;

            instance.method_6200(entry.getValue().comp_2182());
            // The imbalanced modifier itself does not scale with the amplifier
            int level = entry.getValue().comp_2182().equals(class_2960.method_60655("mysticism","imbalanced")) ? 0 : amplifier;
            instance.method_61163((entry.getValue().method_52522(level)));
        }

    }
}
