package io.github.manasmods.tensura.item.templates;

/** Stand-in for Tensura's SimpleScytheItem. */
public class SimpleScytheItem extends net.minecraft.class_1829 {
}
