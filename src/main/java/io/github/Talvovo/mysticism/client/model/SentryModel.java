/*
 * Selects a sentry's GeckoLib geometry, texture, animation and glow mask by its sentry level.
 * Every lookup switches on getSentryLevel with the same mapping, so the four assets always come
 * from one matching level set, and any level other than 2 or 3 uses the level-1 set.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.SentryEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SentryModel extends GeoModel<SentryEntity> {

    @Override
    public class_2960 getModelResource(SentryEntity sentry) {
         // Levels 2 and 3 get their own geometry; any other value, such as 0 or 5, falls back to
         // sentry_1.geo.json.
         return switch (sentry.getSentryLevel()) {
             case 2 -> class_2960.method_60655("mysticism", "geo/sentry/sentry_2.geo.json");
             case 3 -> class_2960.method_60655("mysticism", "geo/sentry/sentry_3.geo.json");
            default -> class_2960.method_60655("mysticism", "geo/sentry/sentry_1.geo.json");
        };
    }

    @Override
    public class_2960 getTextureResource(SentryEntity sentry) {
        // Unlike the dispenser, each level has its own texture, matched to that level's geometry
        // UV layout.
        return switch (sentry.getSentryLevel()) {
            case 2 -> class_2960.method_60655("mysticism", "textures/entity/skill/sentry/sentry_2.png");
            case 3 -> class_2960.method_60655("mysticism", "textures/entity/skill/sentry/sentry_3.png");
            default -> class_2960.method_60655("mysticism", "textures/entity/skill/sentry/sentry_1.png");
        };
    }

    @Override
    public class_2960 getAnimationResource(SentryEntity sentry) {
        // Keeps animations aligned with geometry: bone names in sentry_3.anim.json must match
        // sentry_3.geo.json.
        return switch (sentry.getSentryLevel()) {
            case 2 -> class_2960.method_60655("mysticism", "animations/sentry/sentry_2.anim.json");
            case 3 -> class_2960.method_60655("mysticism", "animations/sentry/sentry_3.anim.json");
            default -> class_2960.method_60655("mysticism", "animations/sentry/sentry_1.anim.json");
        };
    }

    /**
     * Not a GeckoLib override; it yields a per-level glow mask only when something calls it,
     * following the same fallback to level 1.
     */
    public class_2960 getEmissiveTexture(SentryEntity sentry) {
         return switch (sentry.getSentryLevel()) {
             case 2 -> class_2960.method_60655("mysticism","textures/entity/sentry/sentry_2_glowmask.png");
             case 3 -> class_2960.method_60655("mysticism","textures/entity/sentry/sentry_3_glowmask.png");
             default -> class_2960.method_60655("mysticism","textures/entity/sentry/sentry_1_glowmask.png");
         };
    }
}
