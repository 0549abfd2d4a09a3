package net.minecraft;

/** Stand-in for Minecraft's class_4651 (BlockStateProvider, net.minecraft.world.gen.stateprovider.BlockStateProvider). */
public class class_4651 {
}
