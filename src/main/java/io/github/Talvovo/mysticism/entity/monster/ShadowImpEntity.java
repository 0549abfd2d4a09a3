/*
 * Defines a tamable flying darkness-spirit monster whose AI, attacks and animations are driven by
 * two values synced from server to client: a misc-animation code and a flying flag. The brain's
 * fight activity runs an attack behaviour that only picks a code (2 for a grounded target, 3
 * otherwise) and starts a 40-tick cooldown. The per-tick update then counts animation ticks, lands
 * the chosen hit on tick 10 on the server, and clears the code when the animation ends. The same
 * tick toggles flight from the target's distance, and the GeckoLib controllers read both synced
 * values to choose what to play.
 */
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

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1335;
import net.minecraft.class_1408;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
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
    /**
     * Integer code of the current one-shot animation, where 0 means none; the attack behaviour
     * only starts while it is 0, so at most one attack runs at a time.
     */
    private static final class_2940<Integer> DATA_MISC_ANIMATION = class_2945.method_12791(ShadowImpEntity.class, class_2943.field_13327);
    /**
     * Synced so client animation controllers see the server's flight decision; it is also
     * persisted under the "Flying" key.
     */
    private static final class_2940<Boolean> FLYING = class_2945.method_12791(ShadowImpEntity.class, class_2943.field_13323);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counts ticks since the current misc animation began; it is not synced, so client and server
     * each count locally from the moment they see a non-zero code.
     */
    private int miscAnimationTicks;
    /**
     * Server-side countdown in ticks; the attack behaviour sets it to 40 and refuses to start
     * again until it reaches 0.
     */
    public int attackCooldown = 0;


    public ShadowImpEntity(class_1299<? extends ShadowImpEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        // Experience value handed to the inherited mob logic.
        this.field_6194 = 5;

        initFlying(this);
    }

    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23721, 20)
                .method_26868(class_5134.field_23716, 50)
                .method_26868(class_5134.field_23719, 0.2F)
                .method_26868(class_5134.field_23720, 0.3F)
                .method_26868(class_5134.field_23717, 32)
                .method_26868(class_5134.field_23718, 0.2F)
                .method_26868(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, 1)
                .method_26868(class_5134.field_47759, 2)
                .method_26868(class_5134.field_47761, 1);
    }

    /**
     * Registers both synced values with their defaults (animation 0, not flying) after the
     * parent's entries; reading either one before it is registered would fail.
     */
    @Override
    protected void method_5693(class_2945.@NotNull class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_MISC_ANIMATION, 0);
        builder.method_56912(FLYING, false);
    }

    /**
     * Saves the flying flag next to the parent's data so a reloaded imp resumes in the same mode
     * until the next server tick recomputes it.
     */
    @Override
    public void method_5652(@NotNull class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("Flying", this.isFlying());
    }

    @Override
    public void method_5749(@NotNull class_2487 compound) {
        super.method_5749(compound);
        // A missing "Flying" key reads as false, so older saved data loads as grounded.
        this.setFlying(compound.method_10577("Flying"));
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

    protected class_3414 method_5994() {
        return class_3417.field_38063;
    }

    protected class_3414 method_6011(class_1282 pDamageSource) {
        return class_3417.field_38065;
    }

    protected class_3414 method_6002() {
        return class_3417.field_38064;
    }

    @Override
    public @NotNull class_3419 method_5634() {
        return class_3419.field_15251;
    }

    protected class_4095.@NotNull class_5303<?> method_28306() {
        return new SmartBrainProvider<>(this, true);
    }

    /**
     * The brain ticks in the server-side AI step, after the parent's own logic.
     */
    @Override
    protected void method_5958() {
        super.method_5958();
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

    /**
     * When idle, the first applicable of retaliate, follow owner or look at a player or at random
     * is used, while movement is either a random walk or standing still for 30 to 59 ticks.
     */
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
                        new Idle<>().runFor(entity -> entity.method_59922().method_43051(30, 60))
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

    /**
     * The behaviour does no damage itself; it only chooses which attack the entity's tick will
     * deliver.
     */
    public static class ShadowImpAttackBehaviour extends ExtendedBehaviour<ShadowImpEntity> {
        private static final int COOLDOWN = 40;

        /**
         * Start condition: no animation is playing and the cooldown has expired, on top of the
         * attack-target memory listed below.
         */
        @Override
        protected boolean method_18919(class_3218 level, ShadowImpEntity entity) {
            return entity.getMiscAnimation() == 0 && entity.attackCooldown <= 0;
        }

        @Override
        protected void start(ShadowImpEntity entity) {
            // Misc animation 2 marks a spike attack on a grounded target, 3 a shadow ball attack.
            // The actual hit happens later, in tick.
            class_1309 target = entity.method_5968();
            entity.setMiscAnimation(target != null && target.method_24828() ? 2 : 3);
            entity.attackCooldown = COOLDOWN;
        }

        /**
         * Runs only while the brain holds an attack target.
         */
        @Override
        protected @NotNull List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
            return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
        }
    }

    /* Animation */
    public int getMiscAnimation() {
        return field_6011.method_12789(DATA_MISC_ANIMATION);
    }

    public void setMiscAnimation(int animation) {
        field_6011.method_12778(DATA_MISC_ANIMATION, animation);
    }

    /**
     * Runs on both sides; the misc animation counter advances on each, but hits, cooldown and
     * flight state change only on the server.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608() && attackCooldown > 0) {
            attackCooldown--;
        }

        if (getMiscAnimation() != 0) {
            miscAnimationTicks++;

            // A dead imp still counts animation ticks but returns before the hit, the reset and
            // the flight update.
            if (!this.method_5805()) return;

            if (!this.method_37908().method_8608()) {
                class_1309 target = this.method_5968();

                // The hit lands 10 ticks into the 20-tick attack animation. A target grounded at
                // the start gets a spike under it. Otherwise it gets a shadow ball instead.
                if ((getMiscAnimation() == 2 || getMiscAnimation() == 3) && miscAnimationTicks == 10) {
                    // A code of 2 with no target falls through to a shadow ball fired without a
                    // target, which then aims by look direction.
                    if (getMiscAnimation() == 2 && target != null) {
                        spawnEarthSpikeUnder(target);
                    } else {
                        shadowBallAttack(0.1, false, target);
                    }
                    // The sound plays on the hit tick for both attack kinds.
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                            class_3417.field_15026, class_3419.field_15254, 1f, 1f);
                }
            }

            // Reset at the end of each animation.
            if (miscAnimationTicks >= getAnimationTick(getMiscAnimation())) {
                // Example: code 3 counts 1 to 20, fires on tick 10 and resets on tick 20; with the
                // cooldown at 40, the next attack can start about 20 ticks after this reset.
                setMiscAnimation(0);
                miscAnimationTicks = 0;
            }
        }

        // Flight follows the target every server tick: it flies while a live target is more than
        // the square root of 3 blocks away (squared distance above 3.0) and lands when the target
        // is close, dead or gone.
        if (!this.method_37908().method_8608()) {
            class_1309 target = this.method_5968();
            if (target != null && this.method_5805()) {
                if (target.method_5805() && this.method_5858(target) > 3.0) {
                    this.setFlying(true);
                } else {
                    this.setFlying(false);
                }
            } else this.setFlying(false);

            // Applies the flag just set, so movement handling reacts in the same tick.
            this.handleFlying(this);
        }
    }

    /**
     * Animation length in ticks: code 1 lasts 30, every other code 20.
     */
    private int getAnimationTick(int miscAnimation) {
        return miscAnimation == 1 ? 30 : 20;
    }

    /**
     * The spike is placed at the target's feet position, with its damage read from the imp's
     * attack damage attribute at spawn time.
     */
    public void spawnEarthSpikeUnder(class_1309 target) {
        DarknessSpikeEntity spike = new DarknessSpikeEntity(this.method_37908(), this);
        spike.setDamage((float) this.method_45325(class_5134.field_23721));
        spike.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
        // Extends over 10 ticks, so a target hit at the animation's midpoint sees the spike rise
        // as the 20-tick animation finishes.
        spike.setExtendingTick(10);
        this.method_37908().method_8649(spike);
    }

    /**
     * multishot scales an extra sideways nudge and negativeAngle mirrors its side; the tick always
     * passes 0.1 and false.
     */
    public void shadowBallAttack(double multishot, boolean negativeAngle, @Nullable class_1309 target) {
        ShadowBallProjectile shadowBall = new ShadowBallProjectile(this.method_37908(), this);
        shadowBall.setSkill(SkillUtils.getSkillOrNull(this, ExtraMysticismSkills.DARKNESS_MANIPULATION.get()));
        shadowBall.setElement(Element.DARKNESS);

        // Position Offset
        float extraXMovement = 2;
        // Body yaw in degrees converted to radians.
        float radiantAngle = 0.017453292F * this.field_6283;
        // sin(pi + a) equals -sin(a), so the ball spawns 2 blocks along (-sin a, cos a). Example:
        // body yaw 0 gives offset x 0 and z +2; yaw 90 gives x -2 and z 0.
        double extraX = extraXMovement * class_3532.method_15374((float) (Math.PI + radiantAngle));
        double extraZ = extraXMovement * class_3532.method_15362(radiantAngle);
        // Spawned half a block below eye height.
        shadowBall.method_5814(this.method_23317() + extraX, this.method_23320() - 0.5, this.method_23321() + extraZ);

        // Multishot compensation
        if (multishot > 0) {
            // Shifts the ball along a direction 145 degrees from the head yaw. Example: yaw 0 with
            // multishot 0.1 moves it by about sin 145 times 0.1, or 0.057 in x, and by minus cos
            // 145 times 0.1, or 0.082 in z.
            int rot = negativeAngle ? -145 : 145;
            float angle = this.method_36454() * 0.017453292F;
            float xOffset = class_3532.method_15374((float) (angle + Math.toRadians(rot)));
            float zOffset = -class_3532.method_15362((float) (angle + Math.toRadians(rot)));
            shadowBall.method_5814(shadowBall.method_23317() + xOffset * multishot, shadowBall.method_23318(), shadowBall.method_23321() + zOffset * multishot);
        }

        shadowBall.setDamage((float) this.method_45325(class_5134.field_23721));
        // Turns gravity off, so the ball flies straight along the velocity set below.
        shadowBall.method_5875(true);
        shadowBall.setElementalAttack(true);

        class_243 velocityVector;
        // Aim priority: a first passenger's look direction, then a vector toward the target aimed
        // 0.2 below its eye height, then the imp's own look direction.
        if (this.method_31483() != null)
            velocityVector = this.method_31483().method_5828(2F);
        else if (target != null)
            velocityVector = new class_243(
                    target.method_23317() - shadowBall.method_23317(),
                    target.method_23320() - 0.2 - shadowBall.method_23318(),
                    target.method_23321() - shadowBall.method_23321());
        else velocityVector = this.method_5828(2);

        // Only the direction of the vector matters here, since the shot is scaled to speed 1 with
        // zero spread; a distant target does not make the ball faster.
        shadowBall.method_7485(velocityVector.method_10216(), velocityVector.method_10214(), velocityVector.method_10215(), 1f, 0f);

        this.method_37908().method_8649(shadowBall);
    }

    /* Flying */

    public void switchMoveControl(class_1335 moveControl) {
        // Replaces the movement controller wholesale; flight handling can swap between ground and
        // air controllers through this.
        this.field_6207 = moveControl;
    }

    public void switchNavigation(class_1408 pathNavigation) {
        // Replaces the path navigator in the same way, so it should be switched together with the
        // move control.
        this.field_6189 = pathNavigation;
    }

    @Override
    public void setFlying(boolean flying) {
        this.field_6011.method_12778(FLYING, flying);
    }

    @Override
    public boolean isFlying() {
        return this.field_6011.method_12789(FLYING);
    }

    /**
     * Flight state from the previous check, kept only in memory and not synced or saved.
     */
    private boolean wasFlying;

    @Override
    public void setWasFlying(boolean wasFlying) {
        this.wasFlying = wasFlying;
    }

    @Override
    public boolean wasFlying() {
        return this.wasFlying;
    }

    /**
     * Tick counter used by the flying interface logic; like wasFlying, it is neither synced nor
     * saved.
     */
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
        // Movement blends over 5 ticks, while the attack controller switches instantly so the hit
        // frame lines up with tick 10.
        controllers.add(new AnimationController<>(this, "movement", 5, this::movementPredicate));
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate));
    }

    /**
     * Flying and walking on the ground both loop the fly animation; only standing still plays
     * idle.
     */
    private <E extends GeoEntity> PlayState movementPredicate(final AnimationState<E> state) {
        if (this.isFlying()) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.fly"));
        } else if (state.isMoving()) state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.fly"));
        else state.getController().setAnimation(RawAnimation.begin().thenLoop("animation.shadow_imp.idle"));
        return PlayState.CONTINUE;
    }


    /**
     * Play-once animations stop as soon as the code returns to 0; code 1 plays nothing on this
     * controller.
     */
    private <E extends GeoEntity> PlayState attackPredicate(final AnimationState<E> state) {
        if (this.getMiscAnimation() == 2 || this.getMiscAnimation() == 3) {
            // The synced value tells which hit the server chose, so the played animation
            // matches the spike or ball chosen.
            state.getController().setAnimation(this.getMiscAnimation() == 2
                    ? RawAnimation.begin().thenPlay("animation.shadow_imp.attack") : RawAnimation.begin().thenPlay("animation.model.beam_attack"));
            return PlayState.CONTINUE;
        }

        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Returns the cache built once per entity at construction.
        return this.cache;
    }
}
