package io.github.manasmods.tensura.data;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraBiomeTags: biome tags in the "tensura" namespace. */
public class TensuraBiomeTags {
    public static final class_6862<class_1959> IS_COLD = create("is_cold");

    private static class_6862<class_1959> create(String path) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("tensura", path));
    }
}
