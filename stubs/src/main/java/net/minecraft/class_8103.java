package net.minecraft;

/** Stand-in for Minecraft's class_8103 (DamageTypeTags, net.minecraft.registry.tag.DamageTypeTags). */
public interface class_8103 {
    // Vanilla tags the code reaches only by these names; kept under them.
    class_6862<class_8110> field_42242 = of("field_42242");
    class_6862<class_8110> field_42247 = of("field_42247");
    class_6862<class_8110> field_42253 = of("field_42253");

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60656(id));
    }
}
