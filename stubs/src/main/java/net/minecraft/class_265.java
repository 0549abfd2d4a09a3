package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_265 (VoxelShape, net.minecraft.util.shape.VoxelShape): a shape made of boxes. */
public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = boxes; }

    public boolean method_1110() { return boxes.isEmpty(); }
    public List<class_238> method_1090() { return boxes; }

    /** The shape moved by the offset. */
    public class_265 method_1096(double x, double y, double z) { return new class_265(boxes.stream().map(b -> b.method_989(x, y, z)).toList()); }
}
