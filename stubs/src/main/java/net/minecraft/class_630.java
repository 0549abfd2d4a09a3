package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** Stand-in for Minecraft's class_630 (ModelPart, net.minecraft.client.model.ModelPart): baked boxes, a pivot and rotation, and named children; nothing is drawn. */
public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_32085(class_5603 transform) {
        this.field_3657 = transform.field_27702;
        this.field_3656 = transform.field_27703;
        this.field_3655 = transform.field_27704;
        this.field_3654 = transform.field_27705;
        this.field_3675 = transform.field_27706;
        this.field_3674 = transform.field_27707;
    }

    /** Nothing is drawn. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
    }

    /** Stand-in for ModelPart.Cuboid: one box and its texture offset. */
    public record class_628(int u, int v, float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ) {
    }
}
