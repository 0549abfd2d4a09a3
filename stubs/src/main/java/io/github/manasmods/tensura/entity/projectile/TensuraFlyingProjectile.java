/*
 * Each server tick, the projectile samples its path in quarter-block steps for the first non-air
 * block, then takes the nearest entity whose box, grown by 0.3, meets the segment up to that
 * block; an entity hit wins over a block hit. Either hit explodes when explosionRadius is positive
 * and discards the projectile on the server. After hit handling it moves by its velocity and loses
 * 0.03 vertical speed per tick unless gravity is off. Once age reaches a positive life it is
 * removed. Speed, explosion radius and burn ticks are saved; knockForce and visible are not.
 */
package io.github.manasmods.tensura.entity.projectile;

import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import java.util.Optional;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's TensuraFlyingProjectile: a magic projectile that each tick looks for the
 * first entity (through the level's entity search) or solid block (through the level's block
 * states) on its path, calls the hit hooks for it, then moves by its velocity.
 */
public abstract class TensuraFlyingProjectile extends TensuraProjectile {
    protected float speed = 1.0F;
    protected float knockForce = 0.0F;
    protected float explosionRadius = 0.0F;
    protected int burnTicks = 0;
    protected boolean visible = true;

    public TensuraFlyingProjectile(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) return;
        class_239 hit = this.method_37908().method_8608() ? null : this.findHit();
        if (hit != null) this.method_7488(hit);
        if (this.method_31481()) return;
        class_243 motion = this.method_18798();
        this.method_5814(this.method_23317() + motion.field_1352, this.method_23318() + motion.field_1351, this.method_23321() + motion.field_1350);
        if (!this.method_5740()) this.method_18799(motion.method_1031(0.0, -0.03, 0.0));
        this.method_26962();
        this.tickHandler();
        if (this.method_37908().method_8608()) this.flyingParticles();
        else if (this.shouldRemove()) this.method_31472();
    }

    /** The first thing met on this tick's path: an entity before a block, or null. */
    @Nullable
    private class_239 findHit() {
        class_243 start = this.method_19538();
        class_243 motion = this.method_18798();
        class_243 end = start.method_1019(motion);
        class_3965 blockHit = null;
        if (!this.field_5960) {
            // Example: speed 1.6 gives ceil(6.4) = 7 samples, and zero speed still checks one
            // point.
            int steps = Math.max(1, (int) Math.ceil(motion.method_1033() * 4.0));
            for (int i = 1; i <= steps; i++) {
                class_243 point = start.method_1019(motion.method_1021((double) i / steps));
                class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
                if (!this.method_37908().method_8320(pos).method_26215()) {
                    blockHit = new class_3965(point, class_2350.field_11036, pos, false);
                    end = point;
                    break;
                }
            }
        }
        class_3966 entityHit = null;
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : this.method_37908().method_8333(this, this.method_5829().method_18804(motion).method_1014(1.0), this::method_26958)) {
            Optional<class_243> point = entity.method_5829().method_1014(0.3).method_992(start, end);
            if (point.isEmpty() && entity.method_5829().method_1014(0.3).method_1006(start)) point = Optional.of(start);
            if (point.isPresent() && start.method_1025(point.get()) < nearest) {
                nearest = start.method_1025(point.get());
                entityHit = new class_3966(entity, point.get());
            }
        }
        return entityHit != null ? entityHit : blockHit;
    }

    @Override
    protected void method_7454(class_3966 result) {
        this.onHitEntity(result, null);
    }

    protected void onHitEntity(class_3966 result, EntityEvents.@Nullable ProjectileHitResult customResult) {
        if (customResult == EntityEvents.ProjectileHitResult.PASS) return;
        class_1297 target = result.method_17782();
        if (this.hitEntity(target, customResult) && this.knockForce > 0.0F && target instanceof class_1309 living) {
            class_243 push = this.method_18798().method_1029().method_1021(this.knockForce);
            living.method_18799(living.method_18798().method_1031(push.field_1352, 0.1, push.field_1350));
        }
        this.hitSound().ifPresent(sound -> this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), sound, class_3419.field_15254, 1.0F, 1.0F));
        if (!this.method_37908().method_8608()) {
            this.explode();
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 result) {
        super.method_24920(result);
        if (!this.method_37908().method_8608()) {
            this.explode();
            this.method_31472();
        }
    }

    private void explode() {
        if (this.explosionRadius <= 0.0F) return;
        boolean grief = this.shouldGrief();
        this.method_37908().method_8537(this.method_24921(), this.method_23317(), this.method_23318(), this.method_23321(),
                this.explosionRadius, grief && this.burnTicks > 0, class_1937.class_7867.field_40888);
    }

    /** Discards the projectile in water when shouldDiscardInWater says so. */
    public void tickHandler() {
        if (!this.method_37908().method_8608() && this.shouldDiscardInWater() && this.method_5799()) this.method_31472();
    }

    public boolean shouldRemove() {
        return this.life > 0 && this.age >= this.life;
    }

    public boolean shouldGrief() {
        return this.method_37908().method_8450().method_8355(class_1928.field_19388);
    }

    /** Trail particles, client side; none by default. */
    public void flyingParticles() {
    }

    public Optional<class_3414> hitSound() {
        return Optional.empty();
    }

    /** A random vector with each coordinate in [-1, 1). */
    public class_243 getRandomVec3() {
        return new class_243(this.field_5974.method_43058() * 2.0 - 1.0, this.field_5974.method_43058() * 2.0 - 1.0, this.field_5974.method_43058() * 2.0 - 1.0);
    }

    /** Starts at the shooter's eyes and flies along its look. */
    public void setPosAndShoot(class_1309 entity) {
        this.method_33574(entity.method_33571());
        this.shootFromRot(entity.method_5720());
    }

    public void shootFromRot(class_243 rotation) {
        this.method_18799(rotation.method_1029().method_1021(this.getSpeed()));
    }

    public float getSpeed() {
        return this.speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setKnockForce(float knockForce) {
        this.knockForce = knockForce;
    }

    public float getExplosionRadius() {
        return this.explosionRadius;
    }

    public void setExplosionRadius(float explosionRadius) {
        this.explosionRadius = explosionRadius;
    }

    public void setBurnTicks(int burnTicks) {
        this.burnTicks = burnTicks;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("Speed", this.speed);
        tag.method_10548("ExplosionRadius", this.explosionRadius);
        tag.method_10569("BurnTicks", this.burnTicks);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("Speed")) this.speed = tag.method_10583("Speed");
        this.explosionRadius = tag.method_10583("ExplosionRadius");
        this.burnTicks = tag.method_10550("BurnTicks");
    }
}
