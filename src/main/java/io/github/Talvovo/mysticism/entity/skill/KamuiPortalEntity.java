/*
 * Spawns a portal projectile, animated with GeckoLib, that can stay attached to its owner and move
 * or turn with it. The two static summon helpers build a portal, set its size, life, rotation and
 * follow flags, place it and add it to the world. Each tick, method_5773 reads three synced flags
 * and a local offset vector, then moves or turns the portal relative to its owner. These values
 * live in the data tracker and are also written to NBT, so clients and a reloaded portal keep the
 * same follow state. The animation chosen depends on how much life remains.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.TensuraProjectile;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class KamuiPortalEntity extends TensuraProjectile implements GeoEntity {
    /**
     * Each key must get a default in method_5693 before any getter reads it, because the data
     * tracker has no entry for an unregistered key.
     */
    private static final class_2940<Boolean> TRACK_OWNER = class_2945.method_12791(KamuiPortalEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> FOLLOWING_ROTATION = class_2945.method_12791(KamuiPortalEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> FOLLOWING_OFFSET = class_2945.method_12791(KamuiPortalEntity.class, class_2943.field_13323);
    /**
     * A Vector3f is stored because it has a tracked-data serializer, and the getter and setter
     * convert to and from class_243, so the offset is kept at float precision.
     */
    private static final class_2940<Vector3f> FOLLOW_OFFSET_LOCAL = class_2945.method_12791(KamuiPortalEntity.class,
            class_2943.field_42237);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    public KamuiPortalEntity(class_1299<? extends KamuiPortalEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        // field_5960 is the entity's no-clip flag, so the portal passes through blocks.
        this.field_5960 = true;
    }

    /**
     * Used by the summon helpers: it picks the registered portal type and records the given entity
     * as owner, which the tick logic later follows.
     */
    public KamuiPortalEntity(class_1937 level, class_1309 entity) {
        this(MysticismSkillEntityTypes.KAMUI_PORTAL.get(), level);
        method_7432(entity);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(TRACK_OWNER, false);
        builder.method_56912(FOLLOWING_ROTATION, false);
        builder.method_56912(FOLLOWING_OFFSET, false);
        builder.method_56912(FOLLOW_OFFSET_LOCAL, new Vector3f(0f, 0f, 0f));
    }

    @Override
    protected void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
        // The three flags and the local offset vector are written here.
        pCompound.method_10556("TrackOwner", isTrackingOwner());
        pCompound.method_10556("FollowingRotation", isFollowingRotation());
        pCompound.method_10556("FollowingOffset", isFollowingOffset());
        // NBT has no vector tag, so the offset is split into three doubles, and method_5749
        // rebuilds it from the same three keys.
        class_243 offset = getFollowOffsetLocal();
        pCompound.method_10549("FollowOffsetX", offset.field_1352);
        pCompound.method_10549("FollowOffsetY", offset.field_1351);
        pCompound.method_10549("FollowOffsetZ", offset.field_1350);
    }

    @Override
    protected void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        // Missing keys read as false and 0, so a portal saved without these fields loads with
        // following off and a zero offset.
        setTrackOwner(pCompound.method_10577("TrackOwner"));
        setFollowingRotation(pCompound.method_10577("FollowingRotation"));
        setFollowingOffset(pCompound.method_10577("FollowingOffset"));
        setFollowOffsetLocal(new class_243(pCompound.method_10574("FollowOffsetX"),
                pCompound.method_10574("FollowOffsetY"), pCompound.method_10574("FollowOffsetZ")));
    }

    public void setFollowOffsetLocal(class_243 off) {
        // Each component is narrowed to float, so a value such as 0.1 comes back from
        // getFollowOffsetLocal only approximately equal.
        this.field_6011.method_12778(FOLLOW_OFFSET_LOCAL,
                new Vector3f((float) off.field_1352, (float) off.field_1351, (float) off.field_1350));
    }

    public class_243 getFollowOffsetLocal() {
        Vector3f v = this.field_6011.method_12789(FOLLOW_OFFSET_LOCAL);
        return new class_243(v.x, v.y, v.z);
    }

    public void setTrackOwner(boolean follow) {
        this.method_5841().method_12778(TRACK_OWNER, follow);
    }

    public boolean isTrackingOwner() {
        return this.method_5841().method_12789(TRACK_OWNER);
    }

    public void setFollowingRotation(boolean follow) {
        this.method_5841().method_12778(FOLLOWING_ROTATION, follow);
    }

    public boolean isFollowingRotation() {
        return this.method_5841().method_12789(FOLLOWING_ROTATION);
    }

    public void setFollowingOffset(boolean follow) {
        this.method_5841().method_12778(FOLLOWING_OFFSET, follow);
    }

    public boolean isFollowingOffset() {
        return this.method_5841().method_12789(FOLLOWING_OFFSET);
    }

    protected boolean method_26958(class_1297 pTarget) {
        // Returning false marks no entity as a valid hit target for this projectile.
        return false;
    }

    @Override
    @NotNull
    public class_4048 method_18377(class_4050 pPose) {
        // Only the width is scaled by getSize() and the height ratio stays 1.0, so a size of 3
        // triples the base width and leaves the height unchanged.
        return method_5864().method_18386().method_19539(this.getSize(), 1.0F);
    }

    public boolean shouldDiscardInLava() {
        // The portal is not discarded in lava or water.
        return false;
    }

    public boolean shouldDiscardInWater() {
        return false;
    }

    public boolean method_5675() {
        return false;
    }

    public boolean method_5809() {
        return false;
    }

    @Override
    public void method_18382() {
        // The position is saved before the superclass recomputes dimensions and is restored
        // afterwards, so a size change does not move the portal.
        double d0 = this.method_23317();
        double d1 = this.method_23318();
        double d2 = this.method_23321();
        super.method_18382();
        this.method_5814(d0, d1, d2);
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Once fewer than 20 ticks of life remain, the looping animation gives way to the close
        // animation held on its last frame; with life 100, the switch happens at age 81.
        controllers.add(new AnimationController<>(this, "loopController", 0,
                event -> this.getLife() - this.getAge() < 20 ? event.setAndContinue(
                        RawAnimation.begin().thenPlayAndHold("animation.kamui_portal.close"))
                        : event.setAndContinue(RawAnimation.begin().thenLoop("animation.kamui_portal.loop"))));
        // This controller plays nothing on its own because it returns STOP, and it runs the open
        // animation only when its "start" trigger is fired.
        controllers.add(new AnimationController<>(this, "controller", 0,
                event -> PlayState.STOP).triggerableAnim("start",
                RawAnimation.begin().then("animation.kamui_portal.open", Animation.LoopType.PLAY_ONCE)));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1297 owner = this.method_24921();
        // Following needs a living owner; with no owner or a non-living one, the portal stays
        // where it is.
        if (owner instanceof class_1309 le) {
            if (this.isFollowingRotation()) {
                // Only the owner's head yaw is copied, with pitch forced to 0, so the portal turns
                // flat around the vertical axis.
                method_5710(owner.method_5791(), 0f);
            }
            if (this.isTrackingOwner()) {
                // Tracking places the portal one block above the owner's feet, but if offset
                // following is also on, the block below overwrites this position in the same tick.
                method_5859(le.method_23317(), le.method_23318() + 1.0, le.method_23321());
            }
            if (this.isFollowingOffset()) {
                class_243 local = this.getFollowOffsetLocal();
                // The local offset is rotated by the negated owner yaw in radians, measured from
                // the owner's feet without the one-block lift; an offset of (0,0,2) stays (0,0,2)
                // at yaw 0 and becomes about (-2,0,0) at yaw 90.
                float yawRad = (float) Math.toRadians(le.method_5791());
                class_243 world = local.method_1024(-yawRad);
                this.method_5859(le.method_23317() + world.field_1352,
                        le.method_23318() + world.field_1351,
                        le.method_23321() + world.field_1350);
            }
        }
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * The portal is owned by owner but placed one block above entity, and its rotation is copied
     * from entity when followRot is set. Because tracking follows the owner, track moves it onto
     * the owner on the next tick even when entity is someone else. The skill is resolved against
     * entity, and the portal is spawned into entity's world.
     */
    public static void summonPortalOnEntity(float radius, int life, class_1309 entity, class_1309 owner,
                                            @Nullable ManasSkill skill, boolean followRot, boolean track) {
        class_1937 level = entity.method_37908();
        KamuiPortalEntity portal = new KamuiPortalEntity(level, owner);
        portal.setSize(radius);
        if (followRot) {
            portal.method_5710(entity.method_5791(), 0);
            portal.setFollowingRotation(followRot);
        }
        portal.setTrackOwner(track);
        portal.setLife(life);
        class_243 position = new class_243(entity.method_23317(), entity.method_23318() + 1, entity.method_23321());
        portal.method_33574(position);
        portal.setSkill(SkillUtils.getSkillOrNull(entity, skill));
        entity.method_37908().method_8649(portal);
    }

    /**
     * This works like summonPortalOnEntity but uses the exact coordinates given with no one-block
     * lift, and takes rotation and skill from owner.
     */
    public static void summonPortalAtLocation(float radius, int life, class_1309 owner, double x, double y, double z,
                                              @Nullable ManasSkill skill, boolean followRot, boolean track) {
        class_1937 level = owner.method_37908();
        KamuiPortalEntity portal = new KamuiPortalEntity(level, owner);
        portal.setSize(radius);
        portal.setLife(life);
        if (followRot) {
            portal.method_5710(owner.method_5791(), 0);
            portal.setFollowingRotation(followRot);
        }
        portal.setTrackOwner(track);
        portal.method_5814(x, y, z);
        portal.setSkill(SkillUtils.getSkillOrNull(owner, skill));
        owner.method_37908().method_8649(portal);
    }
}
