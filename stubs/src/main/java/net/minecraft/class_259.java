package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_259 (VoxelShapes, net.minecraft.util.shape.VoxelShapes). */
public class class_259 {
    public static class_265 method_1077() { return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1))); }
    public static class_265 method_1073() { return new class_265(List.of()); }
    /**
     * Keeps even a flat box, where Minecraft returns the empty shape.
     */
    public static class_265 method_1078(class_238 box) { return new class_265(List.of(box)); }
}
