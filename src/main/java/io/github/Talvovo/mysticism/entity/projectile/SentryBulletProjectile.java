/*
 * A bullet fired for an owner entity: on an entity hit, the server side damages the target with a
 * source tied to the bullet and its owner, then removes the bullet. The magic flag picks one of
 * two damage kinds, so setMagic must be called before the hit lands. It defaults to false.
 * GeckoLib animation support is wired in, but no animation controllers are registered.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A sentry's plain shot: it hurts what it hits by its damage, then is gone.
 */
public class SentryBulletProjectile extends TensuraFlyingProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Set for level 3+ sentries; the bullet then deals magic damage.
     */
    private boolean magic = false;

    public SentryBulletProjectile(class_1299<? extends SentryBulletProjectile> entityType, class_1937 level) {
        super(entityType, level);
    }

    public void setMagic(boolean magic) {
        this.magic = magic;
    }

    protected boolean method_26958(class_1297 entity) {
        // The owner can never be hit by its own bullet.
        return entity != this.method_24921() && super.method_26958(entity);
    }

    protected void method_7454(class_3966 result) {
        // Damage and removal run only on the server side of the world; on the client side this hit
        // does nothing.
        if (!this.method_37908().method_8608()) {
            class_1282 damageSource = this.magic
                    ? this.method_48923().method_48815(this, this.method_24921())
                    : this.method_48923().method_48811(this, this.method_24921());
            // The amount comes from getDamage on the parent projectile, and the bullet is
            // discarded right after, whether or not the damage call reports success.
            result.method_17782().method_5643(damageSource, this.getDamage());
            this.method_31472();
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
