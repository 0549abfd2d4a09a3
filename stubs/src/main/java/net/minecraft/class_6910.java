package net.minecraft;

/** Stand-in for Minecraft's class_6910 (DensityFunction, net.minecraft.world.gen.densityfunction.DensityFunction): a node of a density expression, kept as data. */
public interface class_6910 {
    default class_6910 method_40476() {
        return class_6916.unary("squeeze", this);
    }
}
