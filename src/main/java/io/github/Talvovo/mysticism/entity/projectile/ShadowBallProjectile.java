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

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Darkness-element projectile that hurts what it touches, then also hurts living entities around
 * the hit. Its owner and the owner's allies are never hurt.
 */
public class ShadowBallProjectile extends TensuraProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ShadowBallProjectile(EntityType<? extends ShadowBallProjectile> entityType, Level level) {
        super(entityType, level);
        // Both constructors set the same 0.4 size, so spawned and shooter-made balls match.
        this.setSize(0.4F);
    }

    public ShadowBallProjectile(Level levelIn, LivingEntity shooter) {
        super(MysticismProjectileEntityTypes.SHADOW_BALL.get(), levelIn);
        this.setOwner(shooter);
        this.setSize(0.4F);
    }

    @Override
    public void tick() {
        super.tick();
        // Tests the path of this tick's motion, so a fast ball registers a hit instead of passing
        // through the target.
        HitResult hitresult = ProjectileUtil.getHitResultOnMoveVector(this, (candidate) -> this.canHitEntity(candidate));
        if (hitresult.getType() != HitResult.Type.MISS) {
            if (hitresult.getType() == HitResult.Type.ENTITY) {
                EntityHitResult entityHitResult = (EntityHitResult)hitresult;
                this.hitEntity(entityHitResult.getEntity(), null);
            }

            // Any result other than a miss removes the ball, including a block hit, which deals no
            // damage.
            this.remove();
        } else {
            // The ball moves by one tick of motion only when nothing was hit, so it never moves
            // beyond a contact point.
            Vec3 deltaMovement = this.getDeltaMovement();
            double nextX = this.getX() + deltaMovement.x;
            double nextY = this.getY() + deltaMovement.y;
            double nextZ = this.getZ() + deltaMovement.z;
            this.setPos(nextX, nextY, nextZ);
        }

    }

    public ResourceKey<DamageType> getDamageType() {
        return TensuraDamageTypes.DARKNESS_ELEMENTAL;
    }

    public boolean shouldDiscardInWater() {
        return false;
    }

    public boolean shouldDiscardInLava() {
        return false;
    }

    protected boolean hitEntity(Entity entity, EntityEvents.@Nullable ProjectileHitResult result) {
        // Damage, effects and particles run only on the server; the client reports the hit as
        // handled and does nothing.
        if (this.level().isClientSide()) {
            return true;
        } else {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, (ParticleOptions) TensuraParticleTypes.DARK_PURPLE_LIGHTNING_SPARK.get(), (double)2.0F);
            if (entity instanceof LivingEntity directTarget) {
                // With no owner, every living entity counts as a target.
                if (this.getOwner() == null || !directTarget.isAlliedTo(this.getOwner()) && !directTarget.is(this.getOwner())) {
                    this.applyDamageAndEffects(directTarget);
                }
            }

            double range = this.getEffectRange();
            // A range of zero or less turns the splash off.
            if (range > (double)0.0F) {
                // The entity hit directly is left out, so it is not damaged a second time. Owner
                // and allies are filtered as above.
                List<LivingEntity> surroundingTargets = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(range), (candidate) -> candidate != entity && (this.getOwner() == null || !candidate.isAlliedTo(this.getOwner()) && !candidate.is(this.getOwner())));

                for(LivingEntity extraTarget : surroundingTargets) {
                    this.applyDamageAndEffects(extraTarget);
                }
            }

            return true;
        }
    }

    private void applyDamageAndEffects(LivingEntity target) {
        DamageSource damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // Effects are applied only when the damage actually lands.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, this.damage, damageSource, 0.0F)) {
            if (this.getMobEffect() != null) {
                target.addEffect(this.getMobEffect());
            }

            Holder<MobEffect> insanity = TensuraMobEffects.getReference(TensuraMobEffects.INSANITY);
            // Insanity for 100 ticks (5 seconds) at amplifier 1 (level II), with no ambient flag,
            // particles or icon. The owner is recorded as its source.
            target.addEffect(new MobEffectInstance(insanity, 100, 1, false, false, false), this.getOwner());
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends GeoEntity> PlayState predicate(AnimationState<E> state) {
        // The idle loop is the only animation and plays for the whole flight.
        state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.model.idle"));
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
