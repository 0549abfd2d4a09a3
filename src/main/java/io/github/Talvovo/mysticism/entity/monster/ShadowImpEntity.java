package io.github.Talvovo.mysticism.entity.monster;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.entity.magic.spike.DarknessSpikeEntity;
import io.github.Talvovo.mysticism.entity.projectile.ShadowBallProjectile;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.manasmods.tensura.entity.ai.sensor.SleepSensor;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.entity.template.subclass.IElementalSpirit;
import io.github.manasmods.tensura.entity.template.subclass.IFlying;
import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.FloatToSurfaceOfFluid;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.InvalidateAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRetaliateTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShadowImpEntity extends TensuraTamableEntity implements IElementalSpirit, SmartBrainOwner<ShadowImpEntity>, ISubordinate, IFlying, GeoEntity {
    private static final EntityDataAccessor<Integer> DATA_MISC_ANIMATION = SynchedEntityData.defineId(ShadowImpEntity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.defineId(ShadowImpEntity.class, EntityDataSerializers.BOOLEAN);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * This counter is not saved, so an animation running at save time is not resumed at the same
     * point after a reload.
     */
    private int miscAnimationTicks;
    public int attackCooldown = 0;


    public ShadowImpEntity(EntityType<? extends ShadowImpEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.xpReward = 5;

        // Flying setup runs once, at construction, before any tick calls handleFlying.
        initFlying(this);
    }

    public static AttributeSupplier.Builder setAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.ATTACK_DAMAGE, 20)
                .add(Attributes.MAX_HEALTH, 50)
                .add(Attributes.MOVEMENT_SPEED, 0.2F)
                .add(Attributes.FLYING_SPEED, 0.3F)
                .add(Attributes.FOLLOW_RANGE, 32)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.2F)
                .add(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, 1)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 2)
                .add(Attributes.STEP_HEIGHT, 1);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_MISC_ANIMATION, 0);
        builder.define(FLYING, false);
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putBoolean("Flying", this.isFlying());
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // Restores the flag, but tick recomputes it from the target on the next server tick.
        this.setFlying(compound.getBoolean("Flying"));
    }

    @Nullable
    @Override
    public Element getElemental() {
        return Element.DARKNESS;
    }

    @Override
    public SpiritualMagic.SpiritLevel getSpiritLevel() {
        return SpiritualMagic.SpiritLevel.MEDIUM;
    }

    protected SoundEvent getAmbientSound() {
        return SoundEvents.WARDEN_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        return SoundEvents.WARDEN_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.WARDEN_DEATH;
    }

    @Override
    public @NotNull SoundSource getSoundSource() {
        return SoundSource.HOSTILE;
    }

    protected Brain.@NotNull Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this, true);
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // The brain runs only in the server AI step, so sensors and behaviours never tick on the
        // client.
        tickBrain(this);
    }

    public List<ExtendedSensor<ShadowImpEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyLivingEntitySensor<>(),
                new HurtBySensor<>(),
                new SleepSensor<>()
        );
    }

    public BrainActivityGroup<ShadowImpEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(
                new LookAtTarget<>(),
                new FloatToSurfaceOfFluid<>(),
                getMoveToWalkTarget()
        );
    }

    public BrainActivityGroup<ShadowImpEntity> getIdleTasks() {
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<>(
                        new SetRetaliateTarget<>(),
                        new SubordinateFollowOwner<>(),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new OneRandomBehaviour<>(
                        new SetRandomWalkTarget<>(),
                        new Idle<>().runFor(entity -> entity.getRandom().nextInt(30, 60))
                )
        );
    }

    public BrainActivityGroup<ShadowImpEntity> getFightTasks() {
        return BrainActivityGroup.fightTasks(
                new InvalidateAttackTarget<>(),
                new SetWalkTargetToAttackTarget<>(),
                new ShadowImpAttackBehaviour()
        );
    }

    public static class ShadowImpAttackBehaviour extends ExtendedBehaviour<ShadowImpEntity> {
        private static final int COOLDOWN = 40;

        @Override
        protected boolean checkExtraStartConditions(ServerLevel level, ShadowImpEntity entity) {
            // Both gates must hold: no misc animation running and the cooldown spent. The memory
            // requirement below also demands a current attack target.
            return entity.getMiscAnimation() == 0 && entity.attackCooldown <= 0;
        }

        @Override
        protected void start(ShadowImpEntity entity) {
            // Misc animation 2 marks the attack. The actual hit happens later, in tick.
            entity.setMiscAnimation(2);
            entity.attackCooldown = COOLDOWN;
        }

        @Override
        protected @NotNull List<Pair<MemoryModuleType<?>, MemoryStatus>> getMemoryRequirements() {
            return List.of(Pair.of(MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT));
        }
    }

    /* Animation */
    public int getMiscAnimation() {
        return entityData.get(DATA_MISC_ANIMATION);
    }

    public void setMiscAnimation(int animation) {
        entityData.set(DATA_MISC_ANIMATION, animation);
    }

    @Override
    public void tick() {
        super.tick();
        // The cooldown counts down only on the server, where the brain reads it. With COOLDOWN 40,
        // attacks start at most once every 40 ticks, even though each animation ends after 20.
        if (!this.level().isClientSide() && attackCooldown > 0) {
            attackCooldown--;
        }

        if (getMiscAnimation() != 0) {
            miscAnimationTicks++;

            // A dead imp returns here with its animation still set. The reset below and the flying
            // update are both skipped.
            if (!this.isAlive()) return;

            if (!this.level().isClientSide()) {
                LivingEntity target = this.getTarget();

                // The hit lands 10 ticks into the 20-tick attack animation. A grounded target gets
                // a spike under it. An airborne or missing target gets a shadow ball instead.
                if (getMiscAnimation() == 2 && miscAnimationTicks == 10) {
                    if (target != null && target.onGround()) {
                        spawnEarthSpikeUnder(target);
                    } else {
                        // Here target may be null, in which case the ball flies along the imp's
                        // view. The 0.1 is a positional nudge, not a number of projectiles.
                        shadowBallAttack(0.1, false, target);
                    }
                    this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                            SoundEvents.STONE_BREAK, SoundSource.NEUTRAL, 1f, 1f);
                }
            }

            // Reset at the end of each animation.
            if (miscAnimationTicks >= getAnimationTick(getMiscAnimation())) {
                setMiscAnimation(0);
                miscAnimationTicks = 0;
            }
        }

        if (!this.level().isClientSide()) {
            LivingEntity target = this.getTarget();
            if (target != null && this.isAlive()) {
                // Flying turns on once the target is more than sqrt(3), about 1.73 blocks, away
                // (squared distance above 3.0). Otherwise, or with no live target, the imp lands.
                // This runs every server tick, so any saved "Flying" value is overwritten straight
                // away.
                if (target.isAlive() && this.distanceToSqr(target) > 3.0) {
                    this.setFlying(true);
                } else {
                    this.setFlying(false);
                }
            } else this.setFlying(false);

            this.handleFlying(this);
        }
    }

    private int getAnimationTick(int miscAnimation) {
        // Only value 1 gets 30 ticks. Every other value, including the attack value 2, gets 20.
        // Nothing in this class sets 1.
        return miscAnimation == 1 ? 30 : 20;
    }

    public void spawnEarthSpikeUnder(LivingEntity target) {
        DarknessSpikeEntity spike = new DarknessSpikeEntity(this.level(), this);
        // The spike deals the current attack damage attribute, 20 unless modified.
        spike.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
        spike.setPos(target.getX(), target.getY(), target.getZ());
        spike.setExtendingTick(10);
        this.level().addFreshEntity(spike);
    }

    public void shadowBallAttack(double multishot, boolean negativeAngle, @Nullable LivingEntity target) {
        ShadowBallProjectile shadowBall = new ShadowBallProjectile(this.level(), this);
        // The skill is null if the imp does not have Darkness Manipulation.
        shadowBall.setSkill(SkillUtils.getSkillOrNull(this, ExtraMysticismSkills.DARKNESS_MANIPULATION.get()));
        shadowBall.setElement(Element.DARKNESS);

        // Position Offset
        float extraXMovement = 2;
        // Degrees to radians. Since sin(PI + a) is -sin(a), the offset is 2 blocks along the
        // body's facing. For example, yBodyRot 0 gives (0, 2) and yBodyRot 90 gives (-2, 0).
        float radiantAngle = 0.017453292F * this.yBodyRot;
        double extraX = extraXMovement * Mth.sin((float) (Math.PI + radiantAngle));
        double extraZ = extraXMovement * Mth.cos(radiantAngle);
        shadowBall.setPos(this.getX() + extraX, this.getEyeY() - 0.5, this.getZ() + extraZ);

        // Multishot compensation
        if (multishot > 0) {
            // This shifts the spawn point by multishot blocks along a direction 145 degrees off
            // the head yaw, mirrored when negativeAngle is set. At yaw 0 and multishot 0.1 the
            // shift is about (0.057, 0.082).
            int rot = negativeAngle ? -145 : 145;
            float angle = this.getYRot() * 0.017453292F;
            float xOffset = Mth.sin((float) (angle + Math.toRadians(rot)));
            float zOffset = -Mth.cos((float) (angle + Math.toRadians(rot)));
            shadowBall.setPos(shadowBall.getX() + xOffset * multishot, shadowBall.getY(), shadowBall.getZ() + zOffset * multishot);
        }

        shadowBall.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
        shadowBall.setNoGravity(true);
        shadowBall.setElementalAttack(true);

        Vec3 velocityVector;
        // A rider's view takes priority over the target. Without a rider, the ball aims 0.2 below
        // the target's eye height. With neither, it follows the imp's own view.
        if (this.getFirstPassenger() != null)
            velocityVector = this.getFirstPassenger().getViewVector(2F);
        else if (target != null)
            velocityVector = new Vec3(
                    target.getX() - shadowBall.getX(),
                    target.getEyeY() - 0.2 - shadowBall.getY(),
                    target.getZ() - shadowBall.getZ());
        else velocityVector = this.getViewVector(2);

        shadowBall.shoot(velocityVector.x(), velocityVector.y(), velocityVector.z(), 1f, 0f);

        this.level().addFreshEntity(shadowBall);
    }

    /* Flying */

    public void switchMoveControl(MoveControl moveControl) {
        this.moveControl = moveControl;
    }

    public void switchNavigation(PathNavigation pathNavigation) {
        this.navigation = pathNavigation;
    }

    @Override
    public void setFlying(boolean flying) {
        this.entityData.set(FLYING, flying);
    }

    @Override
    public boolean isFlying() {
        return this.entityData.get(FLYING);
    }

    private boolean wasFlying;

    @Override
    public void setWasFlying(boolean wasFlying) {
        this.wasFlying = wasFlying;
    }

    @Override
    public boolean wasFlying() {
        return this.wasFlying;
    }

    private int flyingTick;

    @Override
    public void setFlyingTick(int flyingTick) {
        this.flyingTick = flyingTick;
    }

    @Override
    public int getFlyingTick() {
        return this.flyingTick;
    }

    /* Animation */
    @Override
    public void registerControllers(AnimatableManager.@NotNull ControllerRegistrar controllers) {
        // Movement blends over 5 ticks. The attack controller switches instantly, so the swing
        // lines up with the tick-10 hit.
        controllers.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate));
    }

    private <E extends GeoEntity> PlayState movementPredicate(final AnimationState<E> state) {
        if (this.isFlying()) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.fly"));
        } else if (state.isMoving()) state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.fly"));
        else state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.idle"));
        return PlayState.CONTINUE;
    }


    private <E extends GeoEntity> PlayState attackPredicate(final AnimationState<E> state) {
        if (this.getMiscAnimation() == 2) {
            LivingEntity target = this.getTarget();
            // This uses the same grounded-target test as the server hit, so the played animation
            // matches the spike or ball chosen.
            state.getController().setAnimation(target != null && target.onGround()
                    ? RawAnimation.begin().thenPlay("animation.shadow_imp.attack") : RawAnimation.begin().thenPlay("animation.model.beam_attack"));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
