/*
 * Flying projectile with generic magic damage, no flight particles and a single looping GeckoLib
 * fly animation. It is built like the meteor projectile but registered under its own entity type
 * and animation name. Only the shooter constructor disables gravity and sets the owner; an
 * instance built from type and level keeps the superclass gravity setting.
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

public class DraconicPulseProjectile extends TensuraFlyingProjectile implements GeoEntity {
    /**
     * Per-entity animation cache; GeckoLib reads it back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DraconicPulseProjectile(class_1299<? extends DraconicPulseProjectile> entityType, class_1937 level) {
        super(entityType, level);

    }

    public DraconicPulseProjectile(class_1937 levelIn, class_1309 shooter) {
        super(MysticismProjectileEntityTypes.DRACONIC_PULSE_PROJECTILE.get(), levelIn);

        // Gravity is turned off before the owner is recorded, so the pulse travels in a straight
        // line from launch.
        this.method_5875(true);

        this.method_7432(shooter);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController(this, "controller", 0, (event) ->{
            // The animation name must match the one defined in the pulse's animation file, or the
            // controller has nothing to play.
            return event.setAndContinue(RawAnimation.begin().thenLoop("animation.draconic_pulse.fly"));
        }));
    }

    @Override
    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.MAGIC_GENERIC;
    }

    @Override
    public void flyingParticles() {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
