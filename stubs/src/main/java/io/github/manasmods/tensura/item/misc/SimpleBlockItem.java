/*
 * Three convenience constructors build default properties, with an optional creative tab, and
 * delegate to the first.
 */
package io.github.manasmods.tensura.item.misc;

import dev.architectury.registry.registries.DeferredSupplier;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

/** Stand-in for Tensura's SimpleBlockItem: the item of a block, optionally in a creative tab. */
public class SimpleBlockItem extends class_1747 {
    public SimpleBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    public SimpleBlockItem(class_2248 block) {
        this(block, new class_1792.class_1793());
    }

    public SimpleBlockItem(class_2248 block, class_1761 tab) {
        this(block, new class_1792.class_1793().arch$tab(tab));
    }

    public SimpleBlockItem(class_2248 block, DeferredSupplier<class_1761> tab) {
        this(block, new class_1792.class_1793().arch$tab(tab));
    }
}
