/*
 * Builds the "uniqueSECost" rule once in the static block, with a default made from true, and
 * holds it in UNIQUE_SE_COST.
 */
package io.github.Talvovo.mysticism.world;

import net.minecraft.class_1928;

public class MysticismGameRules {
    public static class_1928.class_4313<class_1928.class_4310> UNIQUE_SE_COST;

    public MysticismGameRules() {
    }

    /**
     * The body is empty, so calling it only makes Java initialize the class, which runs the static
     * block.
     */
    public static void init() {
    }

    static {
        UNIQUE_SE_COST = class_1928.method_8359("uniqueSECost", class_1928.class_5198.field_24094, class_1928.class_4310.method_20759(true));
    }
}
