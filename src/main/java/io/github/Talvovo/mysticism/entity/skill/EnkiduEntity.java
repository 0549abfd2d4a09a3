/*
 * Places a chain effect on an owner's position at every update and runs a start, idle and end
 * GeckoLib animation before discarding itself. Owner UUID, the despawning flag and the scale are
 * synced tracker entries, so both sides read them; age, lifespan and the two animation counters
 * are plain fields. Where method_8608 is false, method_5773 copies the owner's position and scale,
 * counts age, and sets DESPAWNING when the owner stops resolving or when the END animation would
 * end exactly at lifespan. It then counts END_ANIM_TICKS more calls and discards. The animation
 * predicate reads only DESPAWNING and animTick.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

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
public class EnkiduEntity extends class_1297 implements GeoEntity {

    /**
     * Synced owner id. When it is empty, owner loss can never start despawning, and only the
     * lifespan ends the entity.
     */
    private static final class_2940<Optional<UUID>> OWNER_UUID =
            class_2945.method_12791(EnkiduEntity.class, class_2943.field_13313);
    /**
     * Synced so the client-side predicate switches to END_ANIM as soon as the server sets it. It
     * is not written to the tag, so it reads false again after a load.
     */
    private static final class_2940<Boolean> DESPAWNING =
            class_2945.method_12791(EnkiduEntity.class, class_2943.field_13323);
    /**
     * Synced size multiplier read by method_18377. It follows the owner's method_55693 value and
     * defaults to 1.0.
     */
    private static final class_2940<Float> SCALE =
            class_2945.method_12791(EnkiduEntity.class, class_2943.field_13320);

    /**
     * Calls from spawn to discard when the owner is never lost. With 600, despawning starts when
     * age reaches 536 (600 − 64), and discard follows 64 calls later, on call 600.
     */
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

    /**
     * A lifespan at or below END_ANIM_TICKS starts despawning on the first counted call, because
     * age 1 already reaches lifespan − 64. For example, 50 gives a threshold of −14.
     */
    private int lifespan = DEFAULT_LIFESPAN;
    private int age = 0;
    /**
     * Incremented on both sides, before the side check in method_5773, because the client-side
     * animation predicate reads it. It is not saved, so START plays again after a reload.
     */
    private int animTick = 0;
    /**
     * Advances only while DESPAWNING is set. It is not saved, so a reloaded entity whose age is
     * past the threshold sets DESPAWNING again and restarts the END countdown from zero.
     */
    private int despawnAnimTick = 0;

    public EnkiduEntity(final class_1299<? extends class_1297> entityType, final class_1937 level) {
        super(entityType, level);
        this.cache = GeckoLibUtil.createInstanceCache(this);
        this.field_5960 = true;
        this.method_5875(true);
    }

    /**
     * setOwner also moves this entity to the owner and copies its scale. A null owner gives scale
     * 1.0 and keeps the position left by the base constructor.
     */
    public EnkiduEntity(final class_1937 level, @Nullable final class_1309 owner) {
        this(MysticismSkillEntityTypes.ENKIDU.get(), level);
        this.setOwner(owner);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693(final class_2945.@NotNull class_9222 builder) {
        builder.method_56912(OWNER_UUID, Optional.empty());
        builder.method_56912(DESPAWNING, false);
        builder.method_56912(SCALE, 1.0F);
    }

    /**
     * Writes the UUID and SCALE together and ends with method_18382, so the size from method_18377
     * matches the new SCALE. The position is copied only for a non-null owner.
     */
    public void setOwner(@Nullable final class_1309 owner) {
        if (owner != null) {
            this.field_6011.method_12778(OWNER_UUID, Optional.of(owner.method_5667()));
            this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
            this.field_6011.method_12778(SCALE, owner.method_55693());
        } else {
            this.field_6011.method_12778(OWNER_UUID, Optional.empty());
            this.field_6011.method_12778(SCALE, 1.0F);
        }
        this.method_18382();
    }

    @Nullable
    public UUID getOwnerUUID() {
        return this.field_6011.method_12789(OWNER_UUID).orElse(null);
    }

    /**
     * Resolves the UUID through the server level on every call. It returns null on any other
     * level, when no id is set, when nothing matches the id, or when the match is not a
     * class_1309.
     */
    @Nullable
    public class_1309 getOwner() {
        if (this.method_37908() instanceof class_3218 serverLevel) {
            final UUID uuid = this.getOwnerUUID();
            if (uuid != null) {
                final net.minecraft.class_1297 entity = serverLevel.method_14190(uuid);
                if (entity instanceof class_1309 living) {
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
        return this.field_6011.method_12789(DESPAWNING);
    }

    public float getScale() {
        return this.field_6011.method_12789(SCALE);
    }

    @Override
    public @NotNull class_4048 method_18377(final @NotNull class_4050 pose) {
        // Multiplies the base size by SCALE. Each SCALE write in this class is followed by
        // method_18382, so this is queried again with the new value.
        return super.method_18377(pose).method_18383(this.getScale());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.animTick++;

        if (this.method_37908().method_8608()) return;

        final class_1309 owner = this.getOwner();
        // True only when an id was set but no living entity resolves for it.
        final boolean ownerMissing = (owner == null) && (this.getOwnerUUID() != null);

        if (owner != null) {
            this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
            this.method_18799(class_243.field_1353);

            final float ownerScale = owner.method_55693();
            // The 0.01 tolerance skips tracker writes and size refreshes for tiny float
            // differences. An owner at 1.005 against a stored 1.0 keeps 1.0, while an owner at 1.5
            // replaces it.
            if (Math.abs(ownerScale - this.field_6011.method_12789(SCALE)) > 0.01F) {
                this.field_6011.method_12778(SCALE, ownerScale);
                this.method_18382();
            }
        }

        // Age stops counting once DESPAWNING is set, so the total run is the age at the switch
        // plus END_ANIM_TICKS.
        if (!this.field_6011.method_12789(DESPAWNING)) {
            this.age++;
            // 正常 despawn も「age + END_ANIM_TICKS >= lifespan」のタイミングで起動
            // → オーナー消失時と同じ END アニメを経由する統一挙動
            final boolean shouldStartDespawn = ownerMissing
                    || (this.age >= this.lifespan - END_ANIM_TICKS);
            if (shouldStartDespawn) {
                this.field_6011.method_12778(DESPAWNING, true);
            }
        } else {
            this.despawnAnimTick++;
            if (this.despawnAnimTick >= END_ANIM_TICKS) {
                this.method_31472();
            }
        }
    }

    @Override
    protected void method_5749(final class_2487 compoundTag) {
        // Owner and Scale are optional and keep their current tracker values when absent. Age is
        // read without a presence check.
        if (compoundTag.method_25928("Owner")) {
            this.field_6011.method_12778(OWNER_UUID, Optional.of(compoundTag.method_25926("Owner")));
        }
        if (compoundTag.method_10545("Lifespan")) {
            this.lifespan = compoundTag.method_10550("Lifespan");
        }
        if (compoundTag.method_10545("Scale")) {
            this.field_6011.method_12778(SCALE, compoundTag.method_10583("Scale"));
        }
        this.age = compoundTag.method_10550("Age");
        this.method_18382();
    }

    @Override
    protected void method_5652(final class_2487 compoundTag) {
        // Only owner, lifespan, age and scale are written. On load, age alone decides whether
        // despawning starts again.
        final UUID owner = this.getOwnerUUID();
        if (owner != null) {
            compoundTag.method_25927("Owner", owner);
        }
        compoundTag.method_10569("Lifespan", this.lifespan);
        compoundTag.method_10569("Age", this.age);
        compoundTag.method_10548("Scale", this.field_6011.method_12789(SCALE));
    }

    /**
     * Checked in priority order: DESPAWNING, then the first START_ANIM_TICKS counted calls, then
     * the idle loop. It always returns CONTINUE, so the controller never stops.
     */
    private PlayState predicate(final AnimationState<EnkiduEntity> state) {
        // 終了中は END アニメを優先再生
        if (this.field_6011.method_12789(DESPAWNING)) {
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
        // The 5 is the controller's transition length, so changes between START, IDLE and END
        // blend instead of cutting.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    @Override
    public @NotNull AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
