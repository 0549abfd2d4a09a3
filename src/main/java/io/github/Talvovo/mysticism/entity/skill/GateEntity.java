package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.ability.subclass.IWeaponStorage;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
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
 * Weapon Storage から武器を射出する「ゲート」召喚エンティティ。
 *
 * <pre>
 * - 召喚時にオーナーの背後へスナップし、xRot / yRot はオーナーの視線方向のヨー・ピッチで設定
 * - 1秒(20tick) 経過ごとに Weapon Storage から ランダム 1 つの武器を引き、
 *   ThrownItemProjectile を発射 (ゲートから 1.5 ブロック前方の位置から)
 * - 保持している Weapon Storage スキルのインスタンスから Container を取得
 * - オーナーが見つからなくなった場合は discard される
 * </pre>
 */
public class GateEntity extends Entity implements GeoEntity {

    private static final EntityDataAccessor<Optional<UUID>> OWNER_UUID =
            SynchedEntityData.defineId(GateEntity.class, EntityDataSerializers.OPTIONAL_UUID);

    /** オーナー背後への距離 / 発射位置のオフセット → 1.5 ブロック */
    private static final double BEHIND_DISTANCE = 1.5D;
    /** 20 tick = 1 秒間隔で 1 本投擲 */
    private static final int THROW_INTERVAL_TICKS = 20;
    /** 発射速度 */
    private static final float THROW_VELOCITY = 2.2F;
    /** 投擲の散布(inaccuracy)。0で完全に直線、値を上げると散らばる */
    private static final float THROW_INACCURACY = 1.0F;

    /** ループ再生するゲート回転アニメ。 */
    private static final RawAnimation GATE_ROTATION =
            RawAnimation.begin().thenLoop("Gate rotation");

    private final AnimatableInstanceCache cache;

    /** スキルインスタンス参照。クライアント側では null。 */
    private ManasSkillInstance weaponStorageSkillInstance;
    private int throwCooldown = THROW_INTERVAL_TICKS;
    /** ゲートがオーナーを囲む配置かどうか (true ならゲート自身の向きで発射) */
    private boolean isSurround = false;

    public GateEntity(final EntityType<? extends Entity> entityType, final Level level) {
        super(entityType, level);
        this.cache = GeckoLibUtil.createInstanceCache(this);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    public GateEntity(final EntityType<? extends Entity> entityType,
                      final Level level,
                      final LivingEntity owner,
                      final ManasSkillInstance weaponStorageSkillInstance) {
        this(entityType, level);
        this.setOwner(owner);
        this.weaponStorageSkillInstance = weaponStorageSkillInstance;
        if (owner != null) {
            this.snapBehindOwner(owner);
        }
    }

    @Override
    protected void defineSynchedData(final SynchedEntityData.@NotNull Builder builder) {
        builder.define(OWNER_UUID, Optional.empty());
    }

    public void setOwner(@Nullable final LivingEntity owner) {
        this.entityData.set(OWNER_UUID, owner != null ? Optional.of(owner.getUUID()) : Optional.empty());
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.entityData.get(OWNER_UUID).orElse(null);
    }

    @Nullable
    public LivingEntity getOwner() {
        if (this.level() instanceof ServerLevel serverLevel) {
            final UUID uuid = this.getOwnerUUID();
            if (uuid != null) {
                final Entity entity = serverLevel.getEntity(uuid);
                if (entity instanceof LivingEntity living) {
                    return living;
                }
            }
        }
        return null;
    }

    public void setWeaponStorageSkillInstance(@Nullable final ManasSkillInstance instance) {
        this.weaponStorageSkillInstance = instance;
    }

    @Nullable
    public ManasSkillInstance getWeaponStorageSkillInstance() {
        return this.weaponStorageSkillInstance;
    }

    public boolean getIsSurround() {
        return this.isSurround;
    }

    public void setIsSurround(final boolean isSurround) {
        this.isSurround = isSurround;
    }

    @Override
    public void tick() {
        super.tick();

        // The gate never moves after the constructor snap. Tick only checks the owner and throws.
        if (this.level().isClientSide()) return;

        final LivingEntity owner = this.getOwner();
        // A gate that never had an owner UUID is kept but never throws. A gate whose owner can no
        // longer be found in this level is discarded.
        if (owner == null) {
            // オーナーを見失ったゲートは破棄する
            if (this.getOwnerUUID() != null) {
                this.discard();
            }
            return;
        }

        // Pre-decrement: starting from 20, the first throw happens on the 20th server tick. A save
        // without ThrowCooldown loads 0, so the first tick after loading throws at once.
        if (--this.throwCooldown <= 0) {
            this.throwCooldown = THROW_INTERVAL_TICKS;
            this.throwRandomWeapon(owner);
        }
    }

    /** 召喚時にオーナー背後の位置・視線方向へ即座にスナップする。 */
    private void snapBehindOwner(final LivingEntity owner) {
        // Yaw 0 faces +Z, and the facing vector is (-sin, cos). Adding (+sin, -cos) therefore
        // places the gate 1.5 blocks behind the owner; for example, yaw 0 puts it at z - 1.5.
        final float yawRad = owner.getYRot() * Mth.DEG_TO_RAD;
        final double behindX = owner.getX() + Mth.sin(yawRad) * BEHIND_DISTANCE;
        final double behindZ = owner.getZ() - Mth.cos(yawRad) * BEHIND_DISTANCE;
        final double behindY = owner.getEyeY() - 0.25D;
        this.setPos(behindX, behindY, behindZ);

        final Vec3 look = owner.getLookAngle();
        // Converts the look vector back to yaw. For example, look (0, 0, 1) gives atan2(1, 0) =
        // 90°, and 90 - 90 = 0. Pitch is negated because pitch is positive when looking down.
        final float yaw = (float) (Math.atan2(look.z, look.x) * (180.0D / Math.PI)) - 90.0F;
        final float pitch = (float) -(Math.atan2(look.y, Math.sqrt(look.x * look.x + look.z * look.z)) * (180.0D / Math.PI));
        this.setYRot(yaw);
        this.setXRot(pitch);
        // Setting the previous rotations as well keeps the first rendered frame from interpolating
        // from 0.
        this.yRotO = yaw;
        this.xRotO = pitch;
        this.setDeltaMovement(Vec3.ZERO);
    }

    /** Weapon Storage の Container を召喚者から取得。取得できない場合は null。 */
    @Nullable
    private WeaponStorageContainer fetchWeaponStorage(final LivingEntity owner) {
        // This reference is not saved. After loading from disk it stays null until set again, and
        // no weapon is thrown in the meantime.
        if (this.weaponStorageSkillInstance == null) return null;
        final ManasSkill skill = this.weaponStorageSkillInstance.getSkill();
        if (skill instanceof IWeaponStorage weaponStorageSkill) {
            return weaponStorageSkill.getWeaponStorage(this.weaponStorageSkillInstance, owner.registryAccess(), owner);
        }
        return null;
    }

    /** Weapon Storage からランダム 1 本の複製を取り出し → 前方に発射。 */
    private void throwRandomWeapon(final LivingEntity owner) {
        final WeaponStorageContainer container = this.fetchWeaponStorage(owner);
        if (container == null) return;

        final RandomSource random = this.level().getRandom();
        final ItemStack weapon = container.getRandomWeapon(random);
        if (weapon.isEmpty()) return;

        // Only a one-item copy is thrown. The stack returned by the storage is not modified here.
        final ItemStack toThrow = weapon.copyWithCount(1);

        // 射出した武器を拾えないように DUMMY_ITEM 判定を適用する
        toThrow.set(TensuraDataComponents.DUMMY_ITEM.get(), true);

        final ThrownItemProjectile projectile = new ThrownItemProjectile(this.level(), owner, toThrow, true, 0.0F);
        // Together with DUMMY_ITEM, this keeps the thrown copy from being picked up.
        projectile.pickup = AbstractArrow.Pickup.DISALLOWED;

        // owner の視線に対し平行に投射する
        final Vec3 look = owner.getLookAngle();

        // 囲う配置の場合はゲート自身の向きで発射する
        Vec3 lookVec = look;
        // Without surround, the gate's own rotation is ignored. The owner's current look sets both
        // the spawn point and the direction.
        if(this.getIsSurround()) {
            lookVec = this.getLookAngle();
        }
        final double spawnOffset = BEHIND_DISTANCE;
        // The projectile spawns 1.5 blocks ahead of the gate along the firing direction.
        final double spawnX = this.getX() + lookVec.x * spawnOffset;
        final double spawnY = this.getY() + lookVec.y * spawnOffset;
        final double spawnZ = this.getZ() + lookVec.z * spawnOffset;
        projectile.setPos(spawnX, spawnY, spawnZ);

        final float velocity = THROW_VELOCITY;
        final float inaccuracy = THROW_INACCURACY;
        projectile.shoot(lookVec.x, lookVec.y, lookVec.z, velocity, inaccuracy);

        this.level().addFreshEntity(projectile);

        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.CRIT, spawnX, spawnY, spawnZ, 6, 0.1D, 0.1D, 0.1D, 0.02D);
        }
    }

    @Override
    protected void readAdditionalSaveData(final CompoundTag compoundTag) {
        if (compoundTag.hasUUID("Owner")) {
            this.entityData.set(OWNER_UUID, Optional.of(compoundTag.getUUID("Owner")));
        }
        // A save without isSurround loads as false.
        this.throwCooldown = compoundTag.getInt("ThrowCooldown");
        this.isSurround = compoundTag.getBoolean("isSurround");
    }

    @Override
    protected void addAdditionalSaveData(final CompoundTag compoundTag) {
        final UUID owner = this.getOwnerUUID();
        if (owner != null) {
            compoundTag.putUUID("Owner", owner);
        }
        compoundTag.putInt("ThrowCooldown", this.throwCooldown);
        compoundTag.putBoolean("isSurround", this.isSurround);
    }

    @Override
    public void registerControllers(final AnimatableManager.@NotNull ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::rotationPredicate));
    }

    /** 常に "Gate rotation" のループを再生する。 */
    private <E extends GateEntity> PlayState rotationPredicate(final AnimationState<E> state) {
        state.setAndContinue(GATE_ROTATION);
        return PlayState.CONTINUE;
    }

    @Override
    public @NotNull AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
