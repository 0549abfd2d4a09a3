/*
 * A flying dark-element projectile with an added area blast. Each tick it tests its path; on an
 * entity hit, hitEntity damages the struck entity and the surrounding effect range, and on any hit
 * other than field_1333 explodeOnImpact also runs at the hit location before the projectile is
 * removed. The blast hurts every valid living entity within blastRadius of the impact point for
 * explosionDamage, then sends a particle and a sound there. isValidTarget is the shared owner
 * filter for all three damage paths, and applyDamageAndEffects adds the mob effect and Insanity to
 * each target it hurts.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TailedBeastBombProjectile extends TensuraFlyingProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both blast values start at 0, which leaves the blast off until setExplosionDamage and
     * setBlastRadius give them positive values before impact.
     */
    private float explosionDamage = 0.0F;
    private float blastRadius = 0.0F;

    /**
     * No owner is set, so isValidTarget accepts every living entity until one is assigned.
     */
    public TailedBeastBombProjectile(class_1299<? extends TailedBeastBombProjectile> entityType, class_1937 level) {
        super(entityType, level);
        this.setSize(0.4F);
    }

    public TailedBeastBombProjectile(class_1937 levelIn, class_1309 shooter) {
        super(MysticismProjectileEntityTypes.TAILED_BEAST_BOMB.get(), levelIn);
        this.method_7432(shooter);
        this.setSize(0.4F);
    }

    /**
     * No range check here; a zero or negative value simply disables the blast, because
     * explodeOnImpact tests for <= 0.
     */
    public void setExplosionDamage(float explosionDamage) {
        this.explosionDamage = explosionDamage;
    }

    public void setBlastRadius(float blastRadius) {
        this.blastRadius = blastRadius;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The candidate filter method_26958 applies the parent's rules on which entities can be
        // hit.
        class_239 hitresult = class_1675.method_49997(this, (candidate) -> this.method_26958(candidate));
        if (hitresult.method_17783() != class_239.class_240.field_1333) {
            if (hitresult.method_17783() == class_239.class_240.field_1331) {
                class_3966 entityHitResult = (class_3966)hitresult;
                this.hitEntity(entityHitResult.method_17782(), null);
            }

            // Runs for block and entity hits alike, centred on the hit location. An entity struck
            // directly can therefore take this.damage and then explosionDamage in the same tick.
            this.explodeOnImpact(hitresult.method_17784());
            this.remove();
        } else {
            // With nothing hit, the position advances by the full velocity, e.g. (10, 70, 10) plus
            // (0, -0.5, 2) gives (10, 69.5, 12).
            class_243 deltaMovement = this.method_18798();
            double nextX = this.method_23317() + deltaMovement.field_1352;
            double nextY = this.method_23318() + deltaMovement.field_1351;
            double nextZ = this.method_23321() + deltaMovement.field_1350;
            this.method_5814(nextX, nextY, nextZ);
        }

    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.DARKNESS_ELEMENTAL;
    }

    public boolean shouldDiscardInWater() {
        return false;
    }

    public boolean shouldDiscardInLava() {
        return false;
    }

    /**
     * Returns true on both sides; the result argument is not read.
     */
    protected boolean hitEntity(class_1297 entity, EntityEvents.@Nullable ProjectileHitResult result) {
        // On the client side it returns early, so damage, effects and particles happen only on the
        // server.
        if (this.method_37908().method_8608()) {
            return true;
        } else {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, (class_2394) TensuraParticleTypes.DARK_PURPLE_LIGHTNING_SPARK.get(), (double)2.0F);
            if (entity instanceof class_1309 directTarget) {
                if (this.isValidTarget(directTarget)) {
                    this.applyDamageAndEffects(directTarget, this.damage);
                }
            }

            double range = this.getEffectRange();
            // Zero or negative range skips the splash; the inflated box is a cube around the
            // projectile, and the struck entity is excluded so it is not hurt twice here.
            if (range > (double)0.0F) {
                List<class_1309> surroundingTargets = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(range), (candidate) -> candidate != entity && this.isValidTarget(candidate));

                for(class_1309 extraTarget : surroundingTargets) {
                    this.applyDamageAndEffects(extraTarget, this.damage);
                }
            }

            return true;
        }
    }

    private void explodeOnImpact(class_243 impact) {
        // On the client side nothing happens.
        if (this.method_37908().method_8608()) {
        } else if (!(this.explosionDamage <= 0.0F) && !(this.blastRadius <= 0.0F)) {
            double radius = (double)this.blastRadius;
            // A zero-size box at the impact point is inflated by the radius, and the
            // squared-distance filter then trims it to a sphere. With radius 4 the box is 8 blocks
            // per axis, and an entity is kept only if its squared distance from the impact is at
            // most 16.
            class_238 area = (new class_238(impact, impact)).method_1014(radius);
            List<class_1309> targets = this.method_37908().method_8390(class_1309.class, area, (candidate) -> this.isValidTarget(candidate) && candidate.method_5707(impact) <= radius * radius);

            for(class_1309 target : targets) {
                this.applyDamageAndEffects(target, this.explosionDamage);
            }

            if (this.method_37908() instanceof class_3218 serverLevel) {
                // One particle with zero spread and speed. The sound plays at volume 4.0 and pitch
                // 0.7, with no player excluded.
                serverLevel.method_14199(class_2398.field_11221, impact.field_1352, impact.field_1351, impact.field_1350, 1, (double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F);
                serverLevel.method_43128(null, impact.field_1352, impact.field_1351, impact.field_1350, (class_3414)class_3417.field_15152.comp_349(), class_3419.field_15254, 4.0F, 0.7F);
            }

        }
    }

    private boolean isValidTarget(class_1309 target) {
        class_1297 owner = this.method_24921();
        // A null owner accepts every target; otherwise entities allied with the owner or sharing
        // its vehicle are rejected.
        return owner == null || !target.method_5722(owner) && !target.method_5779(owner);
    }

    /**
     * amount lets direct and splash hits use damage while the blast uses explosionDamage.
     */
    private void applyDamageAndEffects(class_1309 target, float amount) {
        class_1282 damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // Effects are applied only when hurtDouble reports the target was hurt.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, amount, damageSource, 0.0F)) {
            if (this.getMobEffect() != null) {
                target.method_6092(this.getMobEffect());
            }

            class_6880<class_1291> insanity = TensuraMobEffects.getReference(TensuraMobEffects.INSANITY);
            // Insanity for 100 ticks at amplifier 1, with all display flags false, credited to the
            // owner.
            target.method_37222(new class_1293(insanity, 100, 1, false, false, false), this.method_24921());
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends GeoEntity> PlayState predicate(AnimationState<E> state) {
        // Always loops the idle animation; CONTINUE keeps the controller running.
        state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.model.idle"));
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
