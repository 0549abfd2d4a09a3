package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.projectile.TailedBeastBombProjectile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * All three paths are constant and the parameter is ignored, so every bomb looks the same. Paths
 * must match the asset files exactly, including the .animation.json suffix.
 */
public class TailedBeastBombProjectileModel extends GeoModel<TailedBeastBombProjectile> {
    @Override
    public ResourceLocation getModelResource(TailedBeastBombProjectile tailedBeastBomb) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "geo/tailed_beast_bomb.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TailedBeastBombProjectile tailedBeastBomb) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/projectiles/tailed_beast_bomb.png");

    }

    @Override
    public ResourceLocation getAnimationResource(TailedBeastBombProjectile tailedBeastBomb) {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "animations/tailed_beast_bomb.animation.json");
    }
}
