package net.minecraft;

/** Stand-in for Minecraft's class_3481 (BlockTags, net.minecraft.registry.tag.BlockTags): the vanilla tags the code names. */
public interface class_3481 {
    class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    class_6862<class_2248> field_33717 = of("needs_diamond_tool");
    class_6862<class_2248> field_15467 = of("stone_ore_replaceables");
    // Named only by their fields in the code; kept under those names.
    class_6862<class_2248> field_25590 = of("field_25590");

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }
}
