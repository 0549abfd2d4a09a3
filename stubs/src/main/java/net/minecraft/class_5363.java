package net.minecraft;

/** Stand-in for Minecraft's class_5363 (DimensionOptions, net.minecraft.world.dimension.DimensionOptions): a dimension type and its chunk generator. */
public record class_5363(class_6880<class_2874> comp_1012, class_2794 comp_1013) {
}
