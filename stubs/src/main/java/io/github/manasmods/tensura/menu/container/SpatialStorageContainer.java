package io.github.manasmods.tensura.menu.container;

import net.minecraft.class_1277;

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
}
