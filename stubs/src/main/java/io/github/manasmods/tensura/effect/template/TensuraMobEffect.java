package io.github.manasmods.tensura.effect.template;

/** Stand-in for Tensura's TensuraMobEffect. */
public class TensuraMobEffect extends net.minecraft.class_1291 {
}
