package io.github.manasmods.tensura.data;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraItemTags: item tags in the "tensura" namespace. */
public class TensuraItemTags {
    public static final class_6862<class_1792> EVOLUTION_ESSENCES = create("evolution_essences");
    public static final class_6862<class_1792> HANDHELD_ENCHANTABLE = create("handheld_enchantable");
    public static final class_6862<class_1792> INDESTRUCTIBLE_BY_ENVIRONMENTAL_CAUSE = create("indestructible_by_environmental_cause");
    public static final class_6862<class_1792> LONG_SWORDS = create("long_swords");
    public static final class_6862<class_1792> SCHEMATICS = create("schematics");

    private static class_6862<class_1792> create(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("tensura", path));
    }
}
