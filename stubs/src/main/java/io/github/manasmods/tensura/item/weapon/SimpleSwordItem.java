package io.github.manasmods.tensura.item.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/** Stand-in for Tensura's SimpleSwordItem: a sword of a tier. */
public class SimpleSwordItem extends class_1829 {
    public SimpleSwordItem(class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties);
    }
}
