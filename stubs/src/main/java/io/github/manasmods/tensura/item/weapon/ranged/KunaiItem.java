package io.github.manasmods.tensura.item.weapon.ranged;

import net.minecraft.class_1792;

/** Stand-in for Tensura's KunaiItem: a kunai (thrown as a KunaiProjectile). */
public class KunaiItem extends class_1792 {
    public KunaiItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
