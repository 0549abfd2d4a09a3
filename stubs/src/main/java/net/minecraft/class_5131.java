package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_5131 (AttributeContainer, net.minecraft.entity.attribute.AttributeContainer). */
public class class_5131 {
    private final class_5132 fallback;
    private final Map<class_1320, class_1324> custom = new HashMap<>();

    public class_5131(class_5132 defaultAttributes) {
        this.fallback = defaultAttributes;
    }

    /**
     * The entity's instance of an attribute. Every attribute is answered: one missing from the
     * type's defaults starts at the attribute's default value (the loaders add registered generic
     * attributes to every living type).
     */
    public class_1324 method_45329(class_6880<class_1320> attribute) {
        return this.custom.computeIfAbsent(attribute.comp_349(), a -> this.fallback.method_26863(i -> {}, attribute));
    }

    public double method_26852(class_6880<class_1320> attribute) {
        return this.method_45329(attribute).method_6194();
    }
}
