package io.github.manasmods.tensura.entity.magic.barrier;

/** Stand-in for Tensura's BarrierEntity. */
public class BarrierEntity extends net.minecraft.class_1676 {
}
