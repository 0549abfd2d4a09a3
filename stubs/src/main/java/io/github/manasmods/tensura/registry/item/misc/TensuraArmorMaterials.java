package io.github.manasmods.tensura.registry.item.misc;

/** Stand-in for Tensura's TensuraArmorMaterials. */
public class TensuraArmorMaterials {
}
