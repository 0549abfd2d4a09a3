package io.github.manasmods.tensura.data;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraBlockTags: block tags in the "tensura" namespace. */
public class TensuraBlockTags {
    public static final class_6862<class_2248> SKILL_NOT_TELEPORTABLE = create("skill_not_teleportable");

    private static class_6862<class_2248> create(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("tensura", path));
    }
}
