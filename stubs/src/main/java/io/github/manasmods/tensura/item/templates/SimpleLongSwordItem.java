package io.github.manasmods.tensura.item.templates;

/** Stand-in for Tensura's SimpleLongSwordItem. */
public class SimpleLongSwordItem extends net.minecraft.class_1829 {
}
