/*
 * Tells GeckoLib which geometry, texture and animation resources to load when rendering a
 * TailedBeastBombProjectile, each from the "mysticism" namespace.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.TailedBeastBombProjectile;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class TailedBeastBombProjectileModel extends GeoModel<TailedBeastBombProjectile> {
    @Override
    public class_2960 getModelResource(TailedBeastBombProjectile tailedBeastBomb) {
        return class_2960.method_60655("mysticism", "geo/tailed_beast_bomb.geo.json");
    }

    @Override
    public class_2960 getTextureResource(TailedBeastBombProjectile tailedBeastBomb) {
        return class_2960.method_60655("mysticism", "textures/entity/projectiles/tailed_beast_bomb.png");

    }

    @Override
    public class_2960 getAnimationResource(TailedBeastBombProjectile tailedBeastBomb) {
        // All three paths are fixed and ignore the bomb argument, so they must match the asset
        // file names exactly, including the .geo.json and .animation.json suffixes.
        return class_2960.method_60655("mysticism", "animations/tailed_beast_bomb.animation.json");
    }
}
