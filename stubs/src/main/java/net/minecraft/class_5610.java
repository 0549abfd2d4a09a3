package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's class_5610 (ModelPartData, net.minecraft.client.model.ModelPartData): a part's boxes, transform and named children. */
public class class_5610 {
    private final List<class_630.class_628> field_27728;
    private final class_5603 field_27729;
    private final Map<String, class_5610> field_27730 = new HashMap<>();

    class_5610(List<class_630.class_628> cuboids, class_5603 transform) {
        this.field_27728 = cuboids;
        this.field_27729 = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder.method_32107(), transform);
        field_27730.put(name, child);
        return child;
    }

    /** Bakes this part and its children into model parts. */
    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> children = new HashMap<>();
        field_27730.forEach((name, child) -> children.put(name, child.method_32112(textureWidth, textureHeight)));
        // Cuboids are kept as given here; Minecraft bakes each one against the texture size, which
        // in this stub only passes to the children.
        class_630 part = new class_630(field_27728, children);
        part.method_32085(field_27729);
        return part;
    }
}
