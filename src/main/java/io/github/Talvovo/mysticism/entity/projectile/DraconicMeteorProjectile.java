/*
 * Animated flying projectile that uses the generic magic damage type, spawns no flight particles
 * and plays one looping fly animation through GeckoLib. The shooter constructor also turns gravity
 * off, so a meteor launched that way keeps a straight path. The type-and-level constructor leaves
 * gravity as the superclass sets it.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DraconicMeteorProjectile extends TensuraFlyingProjectile implements GeoEntity {
    /**
     * One cache per entity, created with this instance and handed to GeckoLib through
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geckoCache = GeckoLibUtil.createInstanceCache(this);

    public DraconicMeteorProjectile(class_1299<? extends DraconicMeteorProjectile> entityType, class_1937 level) {
        super(entityType, level);
    }

    public DraconicMeteorProjectile(class_1937 levelIn, class_1309 shooter) {
        super(MysticismProjectileEntityTypes.DRACONIC_METEOR_PROJECTILE.get(), levelIn);
        this.method_5875(true);
        this.method_7432(shooter);
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.MAGIC_GENERIC;
    }

    public void flyingParticles() {}

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 starts the fly loop at once. The handler returns the same
        // looping animation on every call, so the controller keeps no other state.
        controllers.add(new AnimationController(this, "controller", 0, (event) -> {
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.draconic_meteor.fly"));
        }));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geckoCache;
    }
}
