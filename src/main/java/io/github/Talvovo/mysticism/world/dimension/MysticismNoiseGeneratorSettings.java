/*
 * Creates registry keys in the "mysticism" namespace for two chunk-generator noise settings and
 * registers their values during bootstrap. The static keys are built when the class loads, and
 * bootstrap pairs each key with the settings built by the matching dimension class.
 */
package io.github.Talvovo.mysticism.world.dimension;

import net.minecraft.class_2960;
import net.minecraft.class_5284;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismNoiseGeneratorSettings {
    public static final class_5321<class_5284> ELEMENATAL_REALM_NOISE = create("elemental_realm");
    public static final class_5321<class_5284> KAMUI_DIMENSION_NOISE = create("kamui_dimension_realm");

    public static void bootstrap(class_7891<class_5284> context) {
        // Each key must be registered only once per bootstrap. The values come from the dimension
        // classes' GenerationNoises helpers.
        context.method_46838(ELEMENATAL_REALM_NOISE, ElementalRealm.GenerationNoises.elementalRealm(context));
        context.method_46838(KAMUI_DIMENSION_NOISE, KamuiDimension.GenerationNoises.kamuiDimension(context));
    }

    /**
     * The path is appended under the chunk-generator-settings registry, so "elemental_realm"
     * becomes mysticism:elemental_realm there.
     */
    public static class_5321<class_5284> create(String path) {
        return class_5321.method_29179(class_7924.field_41243, class_2960.method_60655("mysticism", path));
    }
}
