/*
 * Picks the dispenser's GeckoLib geometry, animation and glow mask by the entity's dispenser
 * level, while one shared texture serves every level. Each lookup reads getDispenserLevel afresh
 * and switches on it, so a level change on the entity takes effect the next time the renderer
 * asks.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class DispenserModel extends GeoModel<DispenserEntity> {
    @Override
    public class_2960 getModelResource(DispenserEntity dispenser) {
         // Only levels 2 and 3 have dedicated files; 1, 0, negatives or anything above 3 fall to
         // the level-1 geometry, e.g. level 4 resolves to dispenser_1.geo.json.
         return switch (dispenser.getDispenserLevel()) {
             case 2 -> class_2960.method_60655("mysticism", "geo/dispenser/dispenser_2.geo.json");
             case 3 -> class_2960.method_60655("mysticism", "geo/dispenser/dispenser_3.geo.json");
            default -> class_2960.method_60655("mysticism", "geo/dispenser/dispenser_1.geo.json");
        };
    }

    @Override
    public class_2960 getTextureResource(DispenserEntity dispenser) {
        // No level switch here, so all three geometries must share one texture layout.
        return class_2960.method_60655("mysticism", "textures/entity/skill/dispenser/dispenser.png");
    }

    @Override
    public class_2960 getAnimationResource(DispenserEntity dispenser) {
        // Uses the same level mapping as the geometry lookup, keeping each geometry paired with
        // its own animation file.
        return switch (dispenser.getDispenserLevel()) {
             case 2 -> class_2960.method_60655("mysticism", "animations/dispenser/dispenser_2.animation.json");
             case 3 -> class_2960.method_60655("mysticism", "animations/dispenser/dispenser_3.animation.json");
            default -> class_2960.method_60655("mysticism", "animations/dispenser/dispenser_1.animation.json");
        };
    }

    /**
     * Not a GeckoLib override, so the renderer only uses it if a caller invokes it; it follows the
     * same level fallback as the other lookups.
     */
    public class_2960 getEmissiveTexture(DispenserEntity dispenser) {
         return switch (dispenser.getDispenserLevel()) {
             case 2 -> class_2960.method_60655("mysticism","textures/entity/dispenser/dispenser_2_glowmask.png");
             case 3 -> class_2960.method_60655("mysticism","textures/entity/dispenser/dispenser_3_glowmask.png");
             default -> class_2960.method_60655("mysticism","textures/entity/dispenser/dispenser_1_glowmask.png");
         };
    }
}
