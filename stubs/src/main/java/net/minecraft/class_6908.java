package net.minecraft;

/** Stand-in for Minecraft's class_6908 (BiomeTags, net.minecraft.registry.tag.BiomeTags): the vanilla tags the code names. */
public interface class_6908 {
    class_6862<class_1959> field_37393 = of("is_overworld");
    class_6862<class_1959> field_36512 = of("is_mountain");
    // Named only by their fields in the code; kept under those names.
    class_6862<class_1959> field_36509 = of("field_36509");
    class_6862<class_1959> field_36510 = of("field_36510");
    class_6862<class_1959> field_36511 = of("field_36511");
    class_6862<class_1959> field_36513 = of("field_36513");
    class_6862<class_1959> field_36514 = of("field_36514");
    class_6862<class_1959> field_36516 = of("field_36516");
    class_6862<class_1959> field_36517 = of("field_36517");
    class_6862<class_1959> field_36518 = of("field_36518");
    class_6862<class_1959> field_36529 = of("field_36529");
    class_6862<class_1959> field_36532 = of("field_36532");
    class_6862<class_1959> field_37392 = of("field_37392");
    class_6862<class_1959> field_37394 = of("field_37394");

    private static class_6862<class_1959> of(String id) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60656(id));
    }
}
