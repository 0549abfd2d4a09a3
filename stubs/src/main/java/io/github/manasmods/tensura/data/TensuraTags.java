package io.github.manasmods.tensura.data;

import net.minecraft.class_1291;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/** Stand-in for Tensura's TensuraTags: further tags in the "tensura" namespace, grouped by registry. */
public class TensuraTags {
    public static class Blocks {

    }
    public static class DamageTypes {
        public static final class_6862<class_8110> IS_SPIRITUAL = create(class_7924.field_42534, "is_spiritual");
    }
    public static class Enchantments {
        public static final class_6862<class_1887> ENGRAVING_EXCLUSIVE = create(class_7924.field_41265, "engraving_exclusive");
        public static final class_6862<class_1887> INHERITANCE_ENGRAVING = create(class_7924.field_41265, "inheritance_engraving");
    }
    public static class MobEffects {
        public static final class_6862<class_1291> HIDDEN_ICON = create(class_7924.field_41208, "hidden_icon");
        public static final class_6862<class_1291> IGNORE_ANTI_MAGICULE = create(class_7924.field_41208, "ignore_anti_magicule");
        public static final class_6862<class_1291> INCURABLE_BY_MILK = create(class_7924.field_41208, "incurable_by_milk");
        public static final class_6862<class_1291> SKILL_BUFF = create(class_7924.field_41208, "skill_buff");
        public static final class_6862<class_1291> SKILL_DEBUFF = create(class_7924.field_41208, "skill_debuff");
        public static final class_6862<class_1291> SPIRITUAL_AFFECTED = create(class_7924.field_41208, "spiritual_affected");
    }

    private static <T> class_6862<T> create(class_5321<? extends class_2378<T>> registry, String path) {
        return class_6862.method_40092(registry, class_2960.method_60655("tensura", path));
    }
}
