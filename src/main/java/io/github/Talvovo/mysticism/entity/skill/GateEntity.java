/*
 * Summons a gate behind its owner that fires one item from a Weapon Storage container every 20
 * server-side updates. The owner is kept as a synced UUID and resolved again on each update; if an
 * id is set but nothing living matches it, the gate discards itself. The owner-taking constructor
 * records the owner and the skill instance, then sets position and rotation from the owner.
 * method_5773 then counts throwCooldown down and calls throwRandomWeapon. That method gets the
 * container from the skill instance through IWeaponStorage, takes a random item, marks a one-count
 * stack as DUMMY_ITEM and launches it as a ThrownItemProjectile 1.5 blocks ahead. Only the owner
 * id, cooldown and surround flag are saved.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.ability.subclass.IWeaponStorage;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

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
public class GateEntity extends class_1297 implements GeoEntity {

    /**
     * Synced owner id. With no id set, the gate neither throws nor discards, because getOwner
     * returns null and discarding needs an id.
     */
    private static final class_2940<Optional<UUID>> OWNER_UUID =
            class_2945.method_12791(GateEntity.class, class_2943.field_13313);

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
    /**
     * Counts down once per server-side update and is decremented before the test, so starting from
     * 20 the first throw happens on the 20th update. A loaded value of 0 or less throws on the
     * next update.
     */
    private int throwCooldown = THROW_INTERVAL_TICKS;
    /** ゲートがオーナーを囲む配置かどうか (true ならゲート自身の向きで発射) */
    private boolean isSurround = false;

    /**
     * Leaves the owner empty and the skill instance null. A gate built only this way does nothing
     * until setOwner and setWeaponStorageSkillInstance are called.
     */
    public GateEntity(final class_1299<? extends class_1297> entityType, final class_1937 level) {
        super(entityType, level);
        this.cache = GeckoLibUtil.createInstanceCache(this);
        this.field_5960 = true;
        this.method_5875(true);
    }

    /**
     * The owner may be null. The id is then cleared and no snap happens, so the gate stays where
     * the base constructor placed it.
     */
    public GateEntity(final class_1299<? extends class_1297> entityType,
                      final class_1937 level,
                      final class_1309 owner,
                      final ManasSkillInstance weaponStorageSkillInstance) {
        this(entityType, level);
        this.setOwner(owner);
        this.weaponStorageSkillInstance = weaponStorageSkillInstance;
        if (owner != null) {
            this.snapBehindOwner(owner);
        }
    }

    @Override
    protected void method_5693(final class_2945.@NotNull class_9222 builder) {
        builder.method_56912(OWNER_UUID, Optional.empty());
    }

    public void setOwner(@Nullable final class_1309 owner) {
        this.field_6011.method_12778(OWNER_UUID, owner != null ? Optional.of(owner.method_5667()) : Optional.empty());
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.field_6011.method_12789(OWNER_UUID).orElse(null);
    }

    @Nullable
    public class_1309 getOwner() {
        if (this.method_37908() instanceof class_3218 serverLevel) {
            final UUID uuid = this.getOwnerUUID();
            if (uuid != null) {
                final class_1297 entity = serverLevel.method_14190(uuid);
                if (entity instanceof class_1309 living) {
                    return living;
                }
            }
        }
        return null;
    }

    /**
     * The instance is not saved in the tag. A reloaded gate holds null here, and every throw
     * returns early until this is set again, while the cooldown still resets every 20 updates.
     */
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

    /**
     * Changes only the direction used by throwRandomWeapon. snapBehindOwner does not read it.
     */
    public void setIsSurround(final boolean isSurround) {
        this.isSurround = isSurround;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Discarding and throwing below run only where method_8608 is false.
        if (this.method_37908().method_8608()) return;

        final class_1309 owner = this.getOwner();
        if (owner == null) {
            // オーナーを見失ったゲートは破棄する
            if (this.getOwnerUUID() != null) {
                this.method_31472();
            }
            return;
        }

        if (--this.throwCooldown <= 0) {
            this.throwCooldown = THROW_INTERVAL_TICKS;
            this.throwRandomWeapon(owner);
        }
    }

    /** 召喚時にオーナー背後の位置・視線方向へ即座にスナップする。 */
    private void snapBehindOwner(final class_1309 owner) {
        // Position comes from the owner's method_36454 angle, while the rotation below comes from
        // its look vector. Y is method_23320 minus 0.25.
        final float yawRad = owner.method_36454() * class_3532.field_29847;
        final double behindX = owner.method_23317() + class_3532.method_15374(yawRad) * BEHIND_DISTANCE;
        final double behindZ = owner.method_23321() - class_3532.method_15362(yawRad) * BEHIND_DISTANCE;
        final double behindY = owner.method_23320() - 0.25D;
        this.method_5814(behindX, behindY, behindZ);

        final class_243 look = owner.method_5720();
        // Yaw is atan2(z, x) in degrees minus 90. A look of (0, 0, 1) gives 90 − 90 = 0, and (1,
        // 0, 0) gives 0 − 90 = −90.
        final float yaw = (float) (Math.atan2(look.field_1350, look.field_1352) * (180.0D / Math.PI)) - 90.0F;
        // Pitch is the negated angle of the look above the horizontal. Looking straight up, (0, 1,
        // 0), gives −90, and straight down gives 90.
        final float pitch = (float) -(Math.atan2(look.field_1351, Math.sqrt(look.field_1352 * look.field_1352 + look.field_1350 * look.field_1350)) * (180.0D / Math.PI));
        this.method_36456(yaw);
        this.method_36457(pitch);
        // field_5982 and field_6004 take the same yaw and pitch passed to the setters, so both
        // pairs hold equal values right after the snap.
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.method_18799(class_243.field_1353);
    }

    /** Weapon Storage の Container を召喚者から取得。取得できない場合は null。 */
    @Nullable
    private WeaponStorageContainer fetchWeaponStorage(final class_1309 owner) {
        // Returns null when no instance is held or when its skill does not implement
        // IWeaponStorage. The container is looked up again on every throw, not kept.
        if (this.weaponStorageSkillInstance == null) return null;
        final ManasSkill skill = this.weaponStorageSkillInstance.getSkill();
        if (skill instanceof IWeaponStorage weaponStorageSkill) {
            return weaponStorageSkill.getWeaponStorage(this.weaponStorageSkillInstance, owner.method_56673(), owner);
        }
        return null;
    }

    /** Weapon Storage からランダム 1 本の複製を取り出し → 前方に発射。 */
    private void throwRandomWeapon(final class_1309 owner) {
        final WeaponStorageContainer container = this.fetchWeaponStorage(owner);
        if (container == null) return;

        final class_5819 random = this.method_37908().method_8409();
        // An empty result ends the throw without effect. method_5773 has already reset the
        // cooldown, so the next attempt is 20 updates later.
        final class_1799 weapon = container.getRandomWeapon(random);
        if (weapon.method_7960()) return;

        final class_1799 toThrow = weapon.method_46651(1);

        // 射出した武器を拾えないように DUMMY_ITEM 判定を適用する
        toThrow.method_57379(TensuraDataComponents.DUMMY_ITEM.get(), true);

        final ThrownItemProjectile projectile = new ThrownItemProjectile(this.method_37908(), owner, toThrow, true, 0.0F);
        projectile.field_7572 = class_1665.class_1666.field_7593;

        // owner の視線に対し平行に投射する
        final class_243 look = owner.method_5720();

        // 囲う配置の場合はゲート自身の向きで発射する
        class_243 lookVec = look;
        // In surround placement the gate's own method_5720 direction replaces the owner's look.
        // Each gate placed around the owner then fires along its own facing.
        if(this.getIsSurround()) {
            lookVec = this.method_5720();
        }
        final double spawnOffset = BEHIND_DISTANCE;
        // The spawn point is the gate position plus the direction times 1.5. For example, a gate
        // at (10, 64, 10) aiming along (0, 0, 1) spawns the projectile at (10, 64, 11.5).
        final double spawnX = this.method_23317() + lookVec.field_1352 * spawnOffset;
        final double spawnY = this.method_23318() + lookVec.field_1351 * spawnOffset;
        final double spawnZ = this.method_23321() + lookVec.field_1350 * spawnOffset;
        projectile.method_5814(spawnX, spawnY, spawnZ);

        final float velocity = THROW_VELOCITY;
        final float inaccuracy = THROW_INACCURACY;
        // The same direction vector used for the spawn offset sets the flight, with speed 2.2 and
        // spread 1.0.
        projectile.method_7485(lookVec.field_1352, lookVec.field_1351, lookVec.field_1350, velocity, inaccuracy);

        this.method_37908().method_8649(projectile);

        if (this.method_37908() instanceof class_3218 serverLevel) {
            // The burst of six particles appears at the projectile's spawn point.
            serverLevel.method_14199(class_2398.field_11205, spawnX, spawnY, spawnZ, 6, 0.1D, 0.1D, 0.1D, 0.02D);
        }
    }

    @Override
    protected void method_5749(final class_2487 compoundTag) {
        // Owner is optional. ThrowCooldown and isSurround are read without a presence check, and
        // the skill instance is not restored here.
        if (compoundTag.method_25928("Owner")) {
            this.field_6011.method_12778(OWNER_UUID, Optional.of(compoundTag.method_25926("Owner")));
        }
        this.throwCooldown = compoundTag.method_10550("ThrowCooldown");
        this.isSurround = compoundTag.method_10577("isSurround");
    }

    @Override
    protected void method_5652(final class_2487 compoundTag) {
        // Writes the same keys that method_5749 reads: Owner only when set, plus ThrowCooldown and
        // isSurround.
        final UUID owner = this.getOwnerUUID();
        if (owner != null) {
            compoundTag.method_25927("Owner", owner);
        }
        compoundTag.method_10569("ThrowCooldown", this.throwCooldown);
        compoundTag.method_10556("isSurround", this.isSurround);
    }

    @Override
    public void registerControllers(final AnimatableManager.@NotNull ControllerRegistrar controllers) {
        // A transition length of 0 starts the single looping rotation with no blend.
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
