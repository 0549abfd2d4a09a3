/*
 * A dark-element projectile that tests its path each tick and otherwise moves itself by its own
 * velocity. On an entity hit, hitEntity damages the struck entity and every living entity within
 * the effect range, skipping entities allied with the owner or riding in the same vehicle. Each
 * target that is actually hurt also gets the configured mob effect and a five-second Insanity
 * effect. Any hit other than field_1333, on a block or an entity, removes the projectile in the
 * same tick, and GeckoLib loops an idle animation.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.TensuraProjectile;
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
import net.minecraft.class_2394;
import net.minecraft.class_239;
import net.minecraft.class_243;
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

public class ShadowBallProjectile extends TensuraProjectile implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * No owner is set here, so the owner checks in hitEntity let every living entity through until
     * one is assigned.
     */
    public ShadowBallProjectile(class_1299<? extends ShadowBallProjectile> entityType, class_1937 level) {
        super(entityType, level);
        this.setSize(0.4F);
    }

    /**
     * Records the shooter as owner, which hitEntity uses to filter out its allies and fellow
     * passengers.
     */
    public ShadowBallProjectile(class_1937 levelIn, class_1309 shooter) {
        super(MysticismProjectileEntityTypes.SHADOW_BALL.get(), levelIn);
        this.method_7432(shooter);
        this.setSize(0.4F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Hit test along this tick's motion; method_26958 filters candidates, so the parent's
        // rules on which entities can be hit still apply.
        class_239 hitresult = class_1675.method_49997(this, (candidate) -> this.method_26958(candidate));
        if (hitresult.method_17783() != class_239.class_240.field_1333) {
            // Only entity hits deal damage; a block hit goes straight to removal.
            if (hitresult.method_17783() == class_239.class_240.field_1331) {
                class_3966 entityHitResult = (class_3966)hitresult;
                this.hitEntity(entityHitResult.method_17782(), null);
            }

            // Removal happens for block and entity hits alike and ignores what hitEntity returned,
            // so the projectile never passes through anything.
            this.remove();
        } else {
            // With nothing hit, the position advances by the full velocity, e.g. from (0, 64, 0)
            // with velocity (0.5, 0, -1) to (0.5, 64, -1).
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

    /**
     * Returning false keeps the projectile alive in water.
     */
    public boolean shouldDiscardInWater() {
        return false;
    }

    /**
     * Likewise keeps it alive in lava.
     */
    public boolean shouldDiscardInLava() {
        return false;
    }

    /**
     * The result argument is never read, so the null passed from the tick is accepted. Returns
     * true on both sides.
     */
    protected boolean hitEntity(class_1297 entity, EntityEvents.@Nullable ProjectileHitResult result) {
        // On the client side nothing is done, so particles, damage and effects run only on the
        // server.
        if (this.method_37908().method_8608()) {
            return true;
        } else {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, (class_2394) TensuraParticleTypes.DARK_PURPLE_LIGHTNING_SPARK.get(), (double)2.0F);
            if (entity instanceof class_1309 directTarget) {
                // With no owner any living entity is hurt; otherwise entities allied with the
                // owner or sharing its vehicle are skipped.
                if (this.method_24921() == null || !directTarget.method_5722(this.method_24921()) && !directTarget.method_5779(this.method_24921())) {
                    this.applyDamageAndEffects(directTarget);
                }
            }

            double range = this.getEffectRange();
            // Zero or negative range skips the splash. The box is the projectile's own box
            // inflated by range on every side, so range 3 adds 6 blocks per axis and forms a cube,
            // not a sphere.
            if (range > (double)0.0F) {
                // Excluding the struck entity keeps it from being damaged a second time by the
                // splash.
                List<class_1309> surroundingTargets = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(range), (candidate) -> candidate != entity && (this.method_24921() == null || !candidate.method_5722(this.method_24921()) && !candidate.method_5779(this.method_24921())));

                for(class_1309 extraTarget : surroundingTargets) {
                    this.applyDamageAndEffects(extraTarget);
                }
            }

            return true;
        }
    }

    private void applyDamageAndEffects(class_1309 target) {
        class_1282 damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // Effects follow only when hurtDouble reports success, so a target the hit did not hurt
        // gets neither effect.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, this.damage, damageSource, 0.0F)) {
            if (this.getMobEffect() != null) {
                target.method_6092(this.getMobEffect());
            }

            class_6880<class_1291> insanity = TensuraMobEffects.getReference(TensuraMobEffects.INSANITY);
            // Insanity for 100 ticks at amplifier 1, with all three display flags false, credited
            // to the owner.
            target.method_37222(new class_1293(insanity, 100, 1, false, false, false), this.method_24921());
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller with a transition time of 0, driven by predicate.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends GeoEntity> PlayState predicate(AnimationState<E> state) {
        // Always sets the looping idle animation; CONTINUE keeps it playing.
        state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.model.idle"));
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
