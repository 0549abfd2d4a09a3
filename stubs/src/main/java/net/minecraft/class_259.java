package net.minecraft;

/** Stand-in for Minecraft's class_259 (VoxelShapes, net.minecraft.util.shape.VoxelShapes). */
public class class_259 {
}
