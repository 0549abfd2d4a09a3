package net.minecraft;

/** Stand-in for Minecraft's class_3489 (ItemTags, net.minecraft.registry.tag.ItemTags): the vanilla tags the code names. */
public interface class_3489 {
    // Named only by their fields in the code; kept under those names.
    class_6862<class_1792> field_42611 = of("field_42611");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
