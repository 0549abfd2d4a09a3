/*
 * Builds the biome used by the Kamui dimension. It looks up one placed feature (the Kamui cube)
 * from the placed-feature registry and adds it to the generation settings. It then applies fixed
 * visual effects and climate values and an empty spawn list. The context passed in must already be
 * able to resolve that placed feature, or the lookup fails.
 */
package io.github.Talvovo.mysticism.world.biome.kamui_dimension;

import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_4763;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class KamuiBiome {

    public static class_1959 create(class_7891<?> context) {
        // The cube feature is the only feature added, and it goes into a single generation step,
        // so the biome carries no other decoration.
        class_5485.class_7868 generationSettings = new class_5485.class_7868()
                .method_46676(class_2893.class_2895.field_13173, context.method_46799(class_7924.field_41245).method_46747(MysticismPlacedFeatures.KAMUI_CUBE));
        // The same color value serves as fog, water fog and sky color, and water color is 0.
        class_4763 effects = (new class_4763.class_4764()).method_24392(462100).method_24395(0).method_24397(462100).method_30820(462100).method_24391();
        // The biome has no precipitation, temperature 0.0, downfall 0.6 and no temperature
        // modifier. The empty spawn settings mean no mobs are listed to spawn here.
        return new class_1959.class_1960()
                .method_48164(false)
                .method_30973(generationSettings.method_46671())
                .method_24379(effects)
                .method_8727(0.0F)
                .method_8747(0.6F)
                .method_30777(class_1959.class_5484.field_26407)
                .method_30974(new class_5483.class_5496().method_31007())
                .method_30972();
    }
}
