/*
 * Defines an item with no use logic of its own, only fixed item settings and one translated
 * tooltip line.
 */
package io.github.Talvovo.mysticism.item.misc;

import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class StrangeKeyLeftItem extends class_1792 {

    public StrangeKeyLeftItem(){
        // The settings match DarknessCoreItem, with the same tab and method_24359, but the rarity
        // is class_1814.field_8903.
        super(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359().method_7894(class_1814.field_8903));
    }

    @Override
    public void method_7851(class_1799 pStack, class_1792.class_9635 pContext, List<class_2561> pTooltipComponents, class_1836 pIsAdvanced) {
        // The tooltip has one line and never depends on the stack or its context.
        pTooltipComponents.add(class_2561.method_43471("tooltip.mysticism.strange_key_left").method_27692(class_124.field_1063));
    }
}
