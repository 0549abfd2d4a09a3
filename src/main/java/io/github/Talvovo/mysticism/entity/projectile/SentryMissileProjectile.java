/*
 * Missile projectile that flies without gravity and turns to face along its motion. On its first
 * collision it sets the EXPLODED synced flag and triggers one explosion, so later collision
 * callbacks cannot explode again. An entity hit also deals a fixed 305 damage and discards the
 * missile. Each tick runs the superclass tick and tickHandler, then shows particles on the client
 * or, on the server, discards the missile once shouldRemove reports true.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3532;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SentryMissileProjectile extends TensuraFlyingProjectile implements GeoEntity {
    /**
     * Synced boolean, registered in method_5693 with default false. Both hit paths set it before
     * calling explosion.
     */
    private static final class_2940<Boolean> EXPLODED = class_2945.method_12791(SentryMissileProjectile.class, class_2943.field_13323);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public SentryMissileProjectile(class_1299<? extends SentryMissileProjectile> entityType, class_1937 level) {
        super(entityType, level);
        // explosion does nothing while the radius is zero or less, so this value is what lets a
        // missile built here blow up.
        this.explosionRadius = 1.0F;
    }

    public SentryMissileProjectile(class_1937 levelIn, class_1309 shooter) {
        super(MysticismProjectileEntityTypes.SENTRY_MISSILE.get(), levelIn);
        this.method_7432(shooter);
        // The starting velocity is the shooter's look direction normalised and scaled to length
        // 1.5; looking straight along x gives (1.5, 0, 0).
        class_243 direction = shooter.method_5720().method_1029().method_1021((double)1.5F);
        this.method_18799(direction);
    }

    /**
     * Leaves the owner out of hit tests so the missile cannot strike whoever fired it, then
     * applies the superclass rules.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity != this.method_24921() && super.method_26958(entity);
    }

    protected void method_5693(class_2945.class_9222 pBuilder) {
        super.method_5693(pBuilder);
        pBuilder.method_56912(EXPLODED, false);
    }

    /**
     * Reports no gravity, so the velocity set at launch is never pulled downward.
     */
    public boolean method_5740() {
        return true;
    }

    protected void method_7488(class_239 result) {
        // Explode only once, server side
        if (!this.method_37908().field_9236) {
            if (!(Boolean)this.method_5841().method_12789(EXPLODED)) {
                this.method_5841().method_12778(EXPLODED, true);
                this.explosion(this.method_23317(), this.method_23318(), this.method_23321());
            }
        }

        super.method_7488(result);
    }

    /**
     * The damage source is built from the missile and its owner. The 305 damage is applied after
     * any explosion, and the missile is then discarded.
     */
    protected void method_7454(class_3966 result) {
        class_1297 entity = result.method_17782();
        class_1282 damageSource = this.method_48923().method_48815(this, this.method_24921());
        // Explodes only if the flag is not yet set, and sets it, so the missile never explodes twice.
        if (!(Boolean)this.method_5841().method_12789(EXPLODED)) {
            this.method_5841().method_12778(EXPLODED, true);
            this.explosion(this.method_23317(), this.method_23318(), this.method_23321());
        }
        entity.method_5643(damageSource, 305.0F);
        this.method_31472();
    }

    /**
     * Skips everything when the radius is zero or less. Fire is added only when griefing is
     * allowed and burnTicks is positive, and the explosion is credited to the owner.
     */
    public void explosion(double x, double y, double z) {
        if (!(this.getExplosionRadius() <= 0.0F)) {
            boolean mobGrief = this.shouldGrief();
            boolean fire = mobGrief && this.burnTicks > 0;
            this.method_37908().method_8537(this.method_24921(), x, y, z, this.getExplosionRadius(), fire, class_1937.class_7867.field_40888);
        }
    }

    /**
     * Velocity is the rotation vector times getSpeed. The facing is set from the same vector, so
     * the missile points along its flight path from the start.
     */
    public void shootFromRot(class_243 rotation) {
        this.method_18799(rotation.method_1021(this.getSpeed()));
        this.setInitialRotation(rotation);
    }

    /**
     * Turns a direction into angles: yaw is atan2(x, z) in degrees plus 180, and pitch is
     * atan2(-y, horizontal length) in degrees. For example, direction (0, 0, 1) gives yaw 180 and
     * pitch 0. Copying both into the previous-rotation fields stops blending from an old angle.
     */
    public void setInitialRotation(class_243 rotation) {
        double d0 = rotation.method_37267();
        this.method_36456((float)(class_3532.method_15349(rotation.field_1352, rotation.field_1350) * 57.29577951308232) + 180.0F);
        this.method_36457((float)(class_3532.method_15349(-rotation.field_1351, d0) * 57.29577951308232));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    public void method_5773() {
        super.method_5773();
        this.tickHandler();
        if (this.method_37908().method_8608()) {
            this.flyingParticles();
        } else if (this.shouldRemove()) {
            this.method_31472();
        }

    }

    // Turns the missile smoothly towards its current motion
    public void method_26962() {
        class_243 vec3 = this.method_18798();
        // A zero velocity leaves the rotation as it is, since it carries no direction to face.
        if (vec3.field_1352 != (double)0.0F || vec3.field_1351 != (double)0.0F || vec3.field_1350 != (double)0.0F) {
            double d0 = vec3.method_37267();
            float targetYRot = (float)(class_3532.method_15349(vec3.field_1352, vec3.field_1350) * 57.29577951308232) + 180.0F;
            float targetXRot = (float)(class_3532.method_15349(-vec3.field_1351, d0) * 57.29577951308232);
            // Each angle moves from its previous value toward the target through method_26960
            // instead of snapping to it.
            this.method_36457(method_26960(this.field_6004, targetXRot));
            this.method_36456(method_26960(this.field_5982, targetYRot));
        }
    }

    /**
     * No controllers are registered, so GeckoLib plays no animation for this missile.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
