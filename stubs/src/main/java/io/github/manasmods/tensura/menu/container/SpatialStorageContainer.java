package io.github.manasmods.tensura.menu.container;

/** Stand-in for Tensura's SpatialStorageContainer. */
public class SpatialStorageContainer extends net.minecraft.class_1277 {
}
