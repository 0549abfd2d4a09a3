package io.github.manasmods.tensura.menu.container;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7225;

/** Stand-in for Tensura's SpatialStorageContainer: a container of the given size whose slots hold up to stackSize items. */
public class SpatialStorageContainer extends class_1277 {
    protected final int stackSize;

    public SpatialStorageContainer(int size, int stackSize) {
        super(size);
        this.stackSize = stackSize;
    }

    @Override
    public int method_5444() {
        return this.stackSize;
    }

    /** Reads the stacks back into the slots they were saved from (the skills' menus give each slot a meaning). */
    @Override
    public void method_7659(class_2499 list, class_7225.class_7874 registries) {
        method_5448();
        for (int i = 0; i < list.size(); i++) {
            class_2487 tag = list.method_10602(i);
            int slot = tag.method_10550("Slot");
            if (slot < method_5439()) class_1799.method_57360(registries, tag.method_10562("Stack")).ifPresent(stack -> method_5447(slot, stack));
        }
    }

    /** Saves each stack with its slot. */
    @Override
    public class_2499 method_7660(class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < method_5439(); i++) {
            if (method_5438(i).method_7960()) continue;
            class_2487 tag = new class_2487();
            tag.method_10569("Slot", i);
            tag.method_10566("Stack", method_5438(i).method_57376(registries, new class_2487()));
            list.add(tag);
        }
        return list;
    }
}
