/*
 * Defines entity-type tag keys in the "mysticism" namespace, each built by modTag and then create
 * against class_7924.field_41266. The static fields are initialised in declaration order by
 * calling helpers declared below them, which works because those static methods read no fields.
 */
package io.github.Talvovo.mysticism.data;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class MysticismEntityTags {
    /**
     * Each path maps directly to the tag id, so "is_warrior" becomes mysticism:is_warrior, and
     * changing a path changes which tag the key names.
     */
    public static class_6862<class_1299<?>> CANNOT_BE_SHADOWS = modTag("cannot_be_shadows");
    public static class_6862<class_1299<?>> IS_WARRIOR = modTag("is_warrior");
    public static class_6862<class_1299<?>> IS_THIEF = modTag("is_thief");
    public static class_6862<class_1299<?>> IS_BRAWLER = modTag("is_brawler");
    public static class_6862<class_1299<?>> IS_KNIGHT = modTag("is_knight");
    public static class_6862<class_1299<?>> IS_MAGE = modTag("is_mage");
    public static class_6862<class_1299<?>> IS_ARCHER = modTag("is_archer");
    public static class_6862<class_1299<?>> IS_BEAST = modTag("is_beast");
    public static class_6862<class_1299<?>> IS_BIRD = modTag("is_bird");
    public static class_6862<class_1299<?>> IS_DRAGON = modTag("is_dragon");
    public static class_6862<class_1299<?>> IS_INSECT = modTag("is_insect");
    public static class_6862<class_1299<?>> IS_SLIME = modTag("is_slime");
    public static class_6862<class_1299<?>> IS_SHADOW = modTag("is_shadow");

    static class_6862<class_1299<?>> modTag(String path) {
        return create(class_2960.method_60655("mysticism", path));
    }

    static class_6862<class_1299<?>> create(class_2960 id) {
        return class_6862.method_40092(class_7924.field_41266, id);
    }
}
