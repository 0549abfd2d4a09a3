package io.github.manasmods.tensura.item.tool;

import net.minecraft.class_1792;

/** Stand-in for Tensura's SimpleShieldItem: a shield. */
public class SimpleShieldItem extends class_1792 {
    public SimpleShieldItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
