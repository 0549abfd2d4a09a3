/*
 * Builds typed tag keys for class_1792 through one shared create step, with helpers that differ
 * only in the namespace put before the given name.
 */
package io.github.Talvovo.mysticism.data;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class MysticismItemTags {

    /**
     * Resolves to the id mysticism:projectile, because modTag puts the mysticism namespace before
     * the name.
     */
    public static final class_6862<class_1792> KAMUI_PROJECTILE = MysticismItemTags.modTag("projectile");

    static class_6862<class_1792> modTag(String name) {
        return create(class_2960.method_60655("mysticism", name));
    }

    static class_6862<class_1792> neoforgeTag(String name) {
        return create(class_2960.method_60655("neoforge", name));
    }

    static class_6862<class_1792> vanillaTag(String name) {
        return create(class_2960.method_60656(name));
    }

    static class_6862<class_1792> create(class_2960 name) {
        return class_6862.method_40092(class_7924.field_41197, name);
    }
}
