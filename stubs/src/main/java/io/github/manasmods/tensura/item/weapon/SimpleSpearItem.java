package io.github.manasmods.tensura.item.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/** Stand-in for Tensura's SimpleSpearItem: a spear of a tier (thrown as a SpearProjectile). */
public class SimpleSpearItem extends class_1829 {
    public SimpleSpearItem(class_1832 tier, class_1792.class_1793 properties) {
        super(tier, properties);
    }
}
