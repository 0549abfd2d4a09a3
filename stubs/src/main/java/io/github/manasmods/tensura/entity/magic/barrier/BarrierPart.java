package io.github.manasmods.tensura.entity.magic.barrier;

/** Stand-in for Tensura's BarrierPart. */
public class BarrierPart extends net.minecraft.class_1297 {
}
