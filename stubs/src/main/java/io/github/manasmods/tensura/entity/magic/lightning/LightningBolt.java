package io.github.manasmods.tensura.entity.magic.lightning;

/** Stand-in for Tensura's LightningBolt. */
public class LightningBolt extends net.minecraft.class_1538 {
}
