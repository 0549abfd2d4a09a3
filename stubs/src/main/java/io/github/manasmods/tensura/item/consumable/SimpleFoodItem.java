package io.github.manasmods.tensura.item.consumable;

import dev.architectury.registry.registries.DeferredSupplier;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_4174;

/** Stand-in for Tensura's SimpleFoodItem: a food item in a creative tab. */
public class SimpleFoodItem extends class_1792 {
    public SimpleFoodItem(DeferredSupplier<class_1761> tab, class_4174 food) {
        super(new class_1792.class_1793().method_19265(food).arch$tab(tab));
    }
}
