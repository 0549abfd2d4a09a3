package io.github.manasmods.tensura.entity.magic.breath;

/** Stand-in for Tensura's BreathEntity. */
public class BreathEntity extends net.minecraft.class_1676 {
}
