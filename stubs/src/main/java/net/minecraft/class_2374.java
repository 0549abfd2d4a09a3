package net.minecraft;

/** Stand-in for Minecraft's class_2374 (Position, net.minecraft.util.math.Position). */
public interface class_2374 {
    double method_10216();
    double method_10214();
    double method_10215();
}
