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

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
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
 * Darkness projectile that hurts what it touches and splashes nearby living entities. On any
 * impact it may also explode. Its owner and the owner's allies are always spared.
 */
public class TailedBeastBombProjectile extends TensuraFlyingProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both explosion values start at 0, which keeps the explosion off until both setters are given
     * values above zero.
     */
    private float explosionDamage = 0.0F;
    private float blastRadius = 0.0F;

    public TailedBeastBombProjectile(EntityType<? extends TailedBeastBombProjectile> entityType, Level level) {
        super(entityType, level);
        this.setSize(0.4F);
    }

    public TailedBeastBombProjectile(Level levelIn, LivingEntity shooter) {
        super(MysticismProjectileEntityTypes.TAILED_BEAST_BOMB.get(), levelIn);
        this.setOwner(shooter);
        this.setSize(0.4F);
    }

    public void setExplosionDamage(float explosionDamage) {
        this.explosionDamage = explosionDamage;
    }

    public void setBlastRadius(float blastRadius) {
        this.blastRadius = blastRadius;
    }

    @Override
    public void tick() {
        super.tick();
        HitResult hitresult = ProjectileUtil.getHitResultOnMoveVector(this, (candidate) -> this.canHitEntity(candidate));
        if (hitresult.getType() != HitResult.Type.MISS) {
            if (hitresult.getType() == HitResult.Type.ENTITY) {
                EntityHitResult entityHitResult = (EntityHitResult)hitresult;
                this.hitEntity(entityHitResult.getEntity(), null);
            }

            // The explosion follows block hits as well as entity hits, and runs after the contact
            // damage.
            this.explodeOnImpact(hitresult.getLocation());
            this.remove();
        } else {
            // The bomb moves by one tick of motion only when nothing was hit, so it stops at the
            // contact point.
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
        // On the client this does nothing and reports the hit as handled.
        if (this.level().isClientSide()) {
            return true;
        } else {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, (ParticleOptions) TensuraParticleTypes.DARK_PURPLE_LIGHTNING_SPARK.get(), (double)2.0F);
            if (entity instanceof LivingEntity directTarget) {
                if (this.isValidTarget(directTarget)) {
                    this.applyDamageAndEffects(directTarget, this.damage);
                }
            }

            double range = this.getEffectRange();
            if (range > (double)0.0F) {
                // The directly hit entity is excluded, so the splash does not damage it twice.
                List<LivingEntity> surroundingTargets = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(range), (candidate) -> candidate != entity && this.isValidTarget(candidate));

                for(LivingEntity extraTarget : surroundingTargets) {
                    this.applyDamageAndEffects(extraTarget, this.damage);
                }
            }

            return true;
        }
    }

    private void explodeOnImpact(Vec3 impact) {
        if (this.level().isClientSide()) {
        } else if (!(this.explosionDamage <= 0.0F) && !(this.blastRadius <= 0.0F)) {
            double radius = (double)this.blastRadius;
            // Box around the impact, trimmed below to a sphere. Radius 3 gives a 6-wide cube, and
            // only entities whose position lies within distanceSqr 9 are kept.
            AABB area = (new AABB(impact, impact)).inflate(radius);
            // Entities already hit directly or by the splash are not excluded here, so one entity
            // can take both contact and explosion damage.
            List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, area, (candidate) -> this.isValidTarget(candidate) && candidate.distanceToSqr(impact) <= radius * radius);

            for(LivingEntity target : targets) {
                this.applyDamageAndEffects(target, this.explosionDamage);
            }

            if (this.level() instanceof ServerLevel serverLevel) {
                // One emitter particle at the impact, with zero spread and speed.
                serverLevel.sendParticles(ParticleTypes.EXPLOSION_EMITTER, impact.x, impact.y, impact.z, 1, (double)0.0F, (double)0.0F, (double)0.0F, (double)0.0F);
                // A null player means every nearby player hears it, shooter included. Volume 4
                // carries it farther than normal, and pitch 0.7 lowers it.
                serverLevel.playSound(null, impact.x, impact.y, impact.z, (SoundEvent)SoundEvents.GENERIC_EXPLODE.value(), SoundSource.NEUTRAL, 4.0F, 0.7F);
            }

        }
    }

    private boolean isValidTarget(LivingEntity target) {
        Entity owner = this.getOwner();
        // A null owner makes every living entity a valid target.
        return owner == null || !target.isAlliedTo(owner) && !target.is(owner);
    }

    private void applyDamageAndEffects(LivingEntity target, float amount) {
        DamageSource damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // Contact and splash pass this.damage, and the explosion passes explosionDamage. Effects
        // follow only when the damage lands.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, amount, damageSource, 0.0F)) {
            if (this.getMobEffect() != null) {
                target.addEffect(this.getMobEffect());
            }

            Holder<MobEffect> insanity = TensuraMobEffects.getReference(TensuraMobEffects.INSANITY);
            // Insanity for 100 ticks (5 seconds) at level II, hidden, with the owner recorded as
            // its source.
            target.addEffect(new MobEffectInstance(insanity, 100, 1, false, false, false), this.getOwner());
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends GeoEntity> PlayState predicate(AnimationState<E> state) {
        // The idle loop is the only animation.
        state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.model.idle"));
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
