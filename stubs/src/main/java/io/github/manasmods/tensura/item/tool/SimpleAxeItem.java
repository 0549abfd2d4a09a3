package io.github.manasmods.tensura.item.tool;

import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1832;

/** Stand-in for Tensura's SimpleAxeItem: an axe of a tier. */
public class SimpleAxeItem extends class_1831 {
    public SimpleAxeItem(class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties);
    }
}
