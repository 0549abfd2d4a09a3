package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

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

/**
 * オーナーに追従する鎖拘束エンティティ。
 *
 * 演出フロー:
 *  spawn → [最初の 60 ticks] Multi Chain Restraint Start 再生
 *        → [以降] Multi Chain Restraint Idle ループ
 *        → [寿命終了またはオーナー消失] END アニメ再生
 *               - 64 ticks 後に discard()
 */
public class EnkiduEntity extends Entity implements GeoEntity {

    private static final EntityDataAccessor<Optional<UUID>> OWNER_UUID =
            SynchedEntityData.defineId(EnkiduEntity.class, EntityDataSerializers.OPTIONAL_UUID);
    private static final EntityDataAccessor<Boolean> DESPAWNING =
            SynchedEntityData.defineId(EnkiduEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Float> SCALE =
            SynchedEntityData.defineId(EnkiduEntity.class, EntityDataSerializers.FLOAT);

    private static final int DEFAULT_LIFESPAN = 600;

    /** Start アニメを再生する tick 数。 */
    private static final int START_ANIM_TICKS = 60;
    /** End アニメを再生する tick 数 (経過後に discard)。 */
    private static final int END_ANIM_TICKS   = 64;

    private static final RawAnimation START_ANIM =
            RawAnimation.begin().thenPlay("animation.enkidu_chain.multi_chain_restraint_start");
    private static final RawAnimation IDLE_ANIM =
            RawAnimation.begin().thenLoop("animation.enkidu_chain.multi_chain_restraint_idle");
    private static final RawAnimation END_ANIM =
            RawAnimation.begin().thenPlay("animation.enkidu_chain.multi_chain_restraint_end");

    private final AnimatableInstanceCache cache;

    private int lifespan = DEFAULT_LIFESPAN;
    private int age = 0;
    private int animTick = 0;
    private int despawnAnimTick = 0;

    public EnkiduEntity(final EntityType<? extends Entity> entityType, final Level level) {
        super(entityType, level);
        this.cache = GeckoLibUtil.createInstanceCache(this);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    public EnkiduEntity(final Level level, @Nullable final LivingEntity owner) {
        this(MysticismSkillEntityTypes.ENKIDU.get(), level);
        this.setOwner(owner);
        this.noPhysics = true;
    }

    @Override
    protected void defineSynchedData(final SynchedEntityData.@NotNull Builder builder) {
        builder.define(OWNER_UUID, Optional.empty());
        builder.define(DESPAWNING, false);
        builder.define(SCALE, 1.0F);
    }

    public void setOwner(@Nullable final LivingEntity owner) {
        if (owner != null) {
            this.entityData.set(OWNER_UUID, Optional.of(owner.getUUID()));
            this.setPos(owner.getX(), owner.getY(), owner.getZ());
            this.entityData.set(SCALE, owner.getScale());
        } else {
            this.entityData.set(OWNER_UUID, Optional.empty());
            this.entityData.set(SCALE, 1.0F);
        }
        // getDimensions reads SCALE, so the hitbox must be recomputed after every change to it.
        this.refreshDimensions();
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.entityData.get(OWNER_UUID).orElse(null);
    }

    @Nullable
    public LivingEntity getOwner() {
        // The owner can only be resolved on the server. On the client this always returns null.
        if (this.level() instanceof ServerLevel serverLevel) {
            final UUID uuid = this.getOwnerUUID();
            if (uuid != null) {
                final net.minecraft.world.entity.Entity entity = serverLevel.getEntity(uuid);
                if (entity instanceof LivingEntity living) {
                    return living;
                }
            }
        }
        return null;
    }

    public void setLifespan(final int lifespanTicks) {
        this.lifespan = lifespanTicks;
    }

    public int getLifespan() {
        return this.lifespan;
    }

    public int getAge() {
        return this.age;
    }

    public boolean isDespawning() {
        return this.entityData.get(DESPAWNING);
    }

    public float getScale() {
        return this.entityData.get(SCALE);
    }

    @Override
    public @NotNull EntityDimensions getDimensions(final @NotNull Pose pose) {
        return super.getDimensions(pose).scale(this.getScale());
    }

    @Override
    public void tick() {
        super.tick();
        // Counted before the client return because the client-side animation predicate reads it.
        // It is not saved, so after a reload it restarts at 0 and START plays again.
        this.animTick++;

        if (this.level().isClientSide()) return;

        final LivingEntity owner = this.getOwner();
        // True only when an owner UUID is set but cannot be resolved in this server level. An
        // entity created with no owner never takes this path and ends only by lifespan.
        final boolean ownerMissing = (owner == null) && (this.getOwnerUUID() != null);

        if (owner != null) {
            this.setPos(owner.getX(), owner.getY(), owner.getZ());
            this.setDeltaMovement(Vec3.ZERO);

            final float ownerScale = owner.getScale();
            // The 0.01 tolerance avoids resyncing SCALE and recomputing the hitbox over tiny float
            // differences.
            if (Math.abs(ownerScale - this.entityData.get(SCALE)) > 0.01F) {
                this.entityData.set(SCALE, ownerScale);
                this.refreshDimensions();
            }
        }

        if (!this.entityData.get(DESPAWNING)) {
            this.age++;
            // 正常 despawn も「age + END_ANIM_TICKS >= lifespan」のタイミングで起動
            // → オーナー消失時と同じ END アニメを経由する統一挙動
            final boolean shouldStartDespawn = ownerMissing
                    || (this.age >= this.lifespan - END_ANIM_TICKS);
            // With the default lifespan of 600, this fires at age 536, and the entity is discarded
            // 64 end ticks later, at tick 600. A lifespan of 64 or less starts the end phase on
            // the first server tick.
            if (shouldStartDespawn) {
                this.entityData.set(DESPAWNING, true);
            }
        } else {
            // Neither DESPAWNING nor this counter is saved. A reloaded entity whose saved age is
            // already past the threshold re-enters the end phase on its next tick and replays END
            // from the start.
            this.despawnAnimTick++;
            if (this.despawnAnimTick >= END_ANIM_TICKS) {
                this.discard();
            }
        }
    }

    @Override
    protected void readAdditionalSaveData(final CompoundTag compoundTag) {
        if (compoundTag.hasUUID("Owner")) {
            this.entityData.set(OWNER_UUID, Optional.of(compoundTag.getUUID("Owner")));
        }
        if (compoundTag.contains("Lifespan")) {
            this.lifespan = compoundTag.getInt("Lifespan");
        }
        if (compoundTag.contains("Scale")) {
            this.entityData.set(SCALE, compoundTag.getFloat("Scale"));
        }
        // A missing Age reads as 0, while a missing Lifespan or Scale keeps the current value.
        this.age = compoundTag.getInt("Age");
        this.refreshDimensions();
    }

    @Override
    protected void addAdditionalSaveData(final CompoundTag compoundTag) {
        final UUID owner = this.getOwnerUUID();
        if (owner != null) {
            compoundTag.putUUID("Owner", owner);
        }
        compoundTag.putInt("Lifespan", this.lifespan);
        compoundTag.putInt("Age", this.age);
        compoundTag.putFloat("Scale", this.entityData.get(SCALE));
    }

    private PlayState predicate(final AnimationState<EnkiduEntity> state) {
        // 終了中は END アニメを優先再生
        if (this.entityData.get(DESPAWNING)) {
            state.getController().setAnimation(END_ANIM);
            return PlayState.CONTINUE;
        }
        // spawn から START_ANIM_TICKS 経過するまで START 再生
        if (this.animTick < START_ANIM_TICKS) {
            state.getController().setAnimation(START_ANIM);
            return PlayState.CONTINUE;
        }
        state.getController().setAnimation(IDLE_ANIM);
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(final AnimatableManager.@NotNull ControllerRegistrar controllers) {
        // The 5-tick transition blends the switches between START, IDLE and END.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    @Override
    public @NotNull AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
