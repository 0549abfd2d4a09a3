package io.github.manasmods.tensura.entity.magic.field;

/** Stand-in for Tensura's AreaField. */
public class AreaField extends net.minecraft.class_1676 {
}
