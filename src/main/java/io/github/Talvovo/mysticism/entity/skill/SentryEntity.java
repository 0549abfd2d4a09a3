/*
 * A tamable turret entity that copies several attributes from its owner when it spawns, picks
 * targets and shoots them through a SmartBrainLib brain, and rises from level 1 to 3 the longer
 * its owner stays within 10 blocks. While ticking on the server, each owned sentry registers
 * itself in a static per-owner map, and the oldest by creation time is removed once an owner has
 * more than two. Level, the proximity counter and the placing and leveling flags are tracked data
 * values that are also saved to NBT. The GeckoLib controllers read those flags for the placement
 * and level-up animation, while the fire methods trigger the attack animations. The sensor, the
 * idle target search and the fight invalidation all filter candidates through shouldTarget.
 */
package io.github.Talvovo.mysticism.entity.skill;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import io.github.Talvovo.mysticism.ability.skill.unique.EngineerSkill;
import io.github.Talvovo.mysticism.entity.projectile.SentryBulletProjectile;
import io.github.Talvovo.mysticism.entity.projectile.SentryMissileProjectile;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1266;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1320;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4051;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_6880;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.InvalidateAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;
import net.tslat.smartbrainlib.util.BrainUtils;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The sentry is its own brain owner, so method_5958 ticks the brain and getSensors, getCoreTasks,
 * getIdleTasks and getFightTasks supply its contents.
 */
public class SentryEntity extends TensuraTamableEntity implements GeoEntity, SmartBrainOwner<SentryEntity> {
    /**
     * GeckoLib keeps the controller state for this entity in this cache, and
     * getAnimatableInstanceCache hands it out.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Level up animation
    private int levelUpAnimationTicks = 0;

    // Animation support
    private boolean clientWasLevelingUp = false;

    /**
     * Shared by every sentry and keyed by owner UUID. Each server-side sentry adds itself while
     * ticking with an owner and is dropped in method_5650 or once unloaded, and the per-owner list
     * is what enforces the two-turret cap.
     */
    private static final HashMap<UUID, ArrayList<SentryEntity>>playerTurrets = new HashMap<>();

    //Sentry Data
    private static final class_2940<Integer> SENTRY_LEVEL = class_2945.method_12791(SentryEntity.class, class_2943.field_13327);
    /**
     * Counts ticks spent within 10 blocks of the owner; it only grows in method_5773, and
     * setSentryLevel() maps it to a level.
     */
    private static final class_2940<Integer> PLAYER_PROXIMITY_TIME = class_2945.method_12791(SentryEntity.class, class_2943.field_13327);
    /**
     * Starts true in method_5693 and is cleared in method_5773 once field_6012 passes 83, which
     * limits how long the placement animation plays.
     */
    private static final class_2940<Boolean> IS_BEING_PLACED = class_2945.method_12791(SentryEntity.class, class_2943.field_13323);
    /**
     * Set by setSentryLevel() when the level changes and cleared when levelUpAnimationTicks counts
     * down to zero on the server.
     */
    private static final class_2940<Boolean> IS_LEVELING_UP = class_2945.method_12791(SentryEntity.class, class_2943.field_13323);
    /**
     * Indexed by sentry level minus one in getFireRate. The three configured rates are read once,
     * when the class is initialised. The last two entries are fixed values for levels 4 and 5.
     */
    public static final int[] FIRE_RATE = new int[]{
            EngineerSkill.CONFIG.sentryLevel1FireRate,
            EngineerSkill.CONFIG.sentryLevel2FireRate,
            EngineerSkill.CONFIG.sentryLevel3FireRate,
            10,
            15
    };
    /**
     * Mastery halves the configured time with integer division, so a configured 1201 becomes 600.
     * The value is computed once when the object is built, from whatever owner checkMasteryOfOwner
     * sees at that moment.
     */
    public final int LEVEL_2_PROXIMITY_TIME = checkMasteryOfOwner() ? EngineerSkill.CONFIG.sentryLevel2LevelUpTime / 2:EngineerSkill.CONFIG.sentryLevel2LevelUpTime;
    public final int LEVEL_3_PROXIMITY_TIME = checkMasteryOfOwner() ? EngineerSkill.CONFIG.sentryLevel3LevelUpTime / 2:EngineerSkill.CONFIG.sentryLevel3LevelUpTime;

    /**
     * Wall-clock milliseconds at construction, replaced by the saved value on load when one
     * exists; the two-turret cap removes the sentry with the smallest value first.
     */
    private long creationTime = System.currentTimeMillis();

    public SentryEntity(class_1299<? extends class_1321> entityType, class_1937 level) {
        // The raw cast passes the more general entity type to the tamable base constructor.
        super((class_1299) entityType, level);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // main_controller uses no transition ticks. It plays the same animation for placement and
        // for level-up, and stops when neither flag is set.
        controllers.add(new AnimationController<>(this, "main_controller", 0, state -> {
            SentryEntity entity = state.getAnimatable();
            // Detects the rising edge of the leveling flag so the controller is reset and the
            // animation replays from its start, even right after placement.
            if (entity.isLevelingUp() && !entity.clientWasLevelingUp) {
                state.getController().forceAnimationReset();
            }
            // Remembers the flag per entity so the edge check above fires only once per level-up.
            entity.clientWasLevelingUp = entity.isLevelingUp();
            if (entity.isBeingPlaced() || entity.isLevelingUp()) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("animation.model.new"));
            }
            return PlayState.STOP;
        }));
        // attack_controller's predicate always stops, so this controller only ever plays
        // animations started through triggerAnim by name.
        controllers.add(new AnimationController<>(this, "attack_controller", 2, state -> {
            return PlayState.STOP;
        })
                .triggerableAnim("shoot_1", RawAnimation.begin().thenPlay("sentry1.shoot"))
                .triggerableAnim("rocket_1", RawAnimation.begin().thenPlay("sentry1.shoot"))
                .triggerableAnim("shoot_2", RawAnimation.begin().thenPlay("sentry5.shoot"))
                .triggerableAnim("rocket_2", RawAnimation.begin().thenPlay("sentry5.shoot"))
        );
    }

    public static class_5132.class_5133 setAttributes() {
        // Starts from the base tamable attribute set and sets the turret's own defaults.
        // method_5943 overwrites the base value of several of these with the owner's when an owner
        // exists.
        return TensuraTamableEntity.setAttributes()
                .method_26868(class_5134.field_23721, 1)
                .method_26868(class_5134.field_23716, 20)
                .method_26868(class_5134.field_23719, 0)
                .method_26868(class_5134.field_23717, 150)
                .method_26868(class_5134.field_23718, 1)
                .method_26868(class_5134.field_51578, 0.1f)

                .method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 100.0f)
                .method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 25)
                .method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 25);

    }

    /**
     * Copies only the owner's value into the turret's base value; a missing owner or an attribute
     * either side lacks leaves the turret's default untouched.
     */
    private void copyAttributeFromOwner(class_1309 owner, Supplier<class_6880<class_1320>> attributeSupplier) {
        if (owner == null) return;

        class_6880<class_1320> attribute = attributeSupplier.get();
        class_1324 ownerAttr = owner.method_5996(attribute);
        class_1324 turretAttr = this.method_5996(attribute);

        if (ownerAttr != null && turretAttr != null) {
            // method_6194 reads the owner's value and method_6192 writes it as the turret's base
            // value.
            turretAttr.method_6192(ownerAttr.method_6194());
        }
    }

    @Override
    public class_1315 method_5943(class_5425 serverLevelAccessor, class_1266 difficultyInstance, class_3730 reason, @Nullable class_1315 spawnData) {
        // With no owner, every copy below returns early and the defaults from setAttributes stay
        // in effect.
        class_1309 owner = this.method_35057();

        // Health and combat
        copyAttributeFromOwner(owner, () -> class_5134.field_23716);
        copyAttributeFromOwner(owner, () -> class_5134.field_23721);
        copyAttributeFromOwner(owner, () -> class_5134.field_23724);

        // Tensura attributes
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_MAGICULE);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_AURA);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.PHYSICAL_BARRIER);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MULTILAYER_BARRIER);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_SPIRITUAL_HEALTH);

        // Fill current health to match max health
        this.method_6033((float) this.method_6127().method_26852(class_5134.field_23716));
        // Fill spiritual health
        TensuraStorages.getExistenceFrom(this).setSpiritualHealth(this.method_6127().method_26852(TensuraAttributes.MAX_SPIRITUAL_HEALTH));

        // The base spawn logic runs last, after the copied attributes and filled pools are in
        // place.
        return super.method_5943(serverLevelAccessor, difficultyInstance, reason, spawnData);
    }

    /**
     * Recomputes the level from the proximity counter. For example, with a configured level-2 time
     * of 1200 and a mastered owner, 600 ticks near the owner already give level 2. The level-3
     * threshold is checked first, so the higher level wins when both are met.
     */
    public void setSentryLevel(){
        int proximityTime = this.getPlayerProximityTime();
        boolean mastered = checkMasteryOfOwner();
        int level2Time = mastered ? EngineerSkill.CONFIG.sentryLevel2LevelUpTime / 2 : EngineerSkill.CONFIG.sentryLevel2LevelUpTime;
        int level3Time = mastered ? EngineerSkill.CONFIG.sentryLevel3LevelUpTime / 2 : EngineerSkill.CONFIG.sentryLevel3LevelUpTime;
        int newLevel = proximityTime >= level3Time ? 3 :
                proximityTime >= level2Time ? 2 : 1;

        // Runs only on the server and only when the level actually changes. On a fresh sentry
        // (level 1, counter 0) nothing fires, and a sentry loaded from NBT with a matching counter
        // does not replay the effect.
        if (!this.method_37908().field_9236 && newLevel != this.getSentryLevel()) {
            setLevelingUp(true);
            // 83 ticks matches the placement duration that method_5773 uses for the same
            // animation.
            levelUpAnimationTicks = 83;

            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14709,
                    TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

            // Only a player owner gets the chat message, which carries the new level as its
            // argument.
            if (this.method_35057() instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("mysticism.skill.engineer.turret_evolved", newLevel)
                        .method_10862(class_2583.field_24360.method_10977(class_124.field_1065)), false);
            }

            int finalNewLevel = newLevel;
            // Writing the tracked value last means the change check above compares against the old
            // level.
            this.field_6011.method_12778(SENTRY_LEVEL, finalNewLevel);
        }
    }

    public boolean method_6049(class_1293 pEffectInstance) {
        // Returns false for every effect instance, whatever it is.
        return false;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Defaults for a new sentry: level 1, no proximity time, and the placement animation
        // already active.
        builder.method_56912(SENTRY_LEVEL, 1);
        builder.method_56912(PLAYER_PROXIMITY_TIME, 0);
        builder.method_56912(IS_BEING_PLACED, true); // Start with placement animation
        builder.method_56912(IS_LEVELING_UP, false);
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // These go through the plain setters, so loading never triggers the level-up effects of
        // setSentryLevel().
        this.setSentryLevel(compound.method_10550("SentryLevel"));
        this.setPlayerProximityTime(compound.method_10550("PlayerProximityTime"));
        this.setBeingPlaced(compound.method_10577("BeingPlaced"));
        this.setLevelingUp(compound.method_10577("IsLevelingUp"));
        // CreationTime is read only when present; otherwise the construction-time value stays,
        // which can change which turret the cap removes first.
        if (compound.method_10545("CreationTime")) {
            this.creationTime = compound.method_10537("CreationTime");
        }
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // Saves the four tracked values and the creation time under the same keys method_5749
        // reads.
        compound.method_10569("SentryLevel", this.getSentryLevel());
        compound.method_10569("PlayerProximityTime", this.getPlayerProximityTime());
        compound.method_10556("BeingPlaced", this.isBeingPlaced());
        compound.method_10556("IsLevelingUp", this.isLevelingUp());
        compound.method_10544("CreationTime", this.creationTime);
    }

    // Being placed animation
    public boolean isBeingPlaced() {
        return field_6011.method_12789(IS_BEING_PLACED);
    }

    public boolean isLevelingUp() {
        return field_6011.method_12789(IS_LEVELING_UP);
    }

    // Creation Time Data
    public long getCreationTime() {
        return creationTime;
    }

    // Get current player proximity time
    public int getPlayerProximityTime(){
        return field_6011.method_12789(PLAYER_PROXIMITY_TIME);
    }

    public int getSentryLevel(){
        return field_6011.method_12789(SENTRY_LEVEL);
    }

    private int getFireRate() {
        // The level is bounded to 1..FIRE_RATE.length before indexing, so level 3 reads
        // FIRE_RATE[2].
        int level = class_3532.method_15340(this.field_6011.method_12789(SENTRY_LEVEL), 1, FIRE_RATE.length);
        return FIRE_RATE[level - 1];
    }

    public void setPlayerProximityTime(int time){
        this.field_6011.method_12778(PLAYER_PROXIMITY_TIME, time);
    }

    public void setSentryLevel(int level){
        // A plain write with no sound, message or animation; setSentryLevel() with no argument is
        // the path that adds those.
        this.field_6011.method_12778(SENTRY_LEVEL, level);
    }

    public void setBeingPlaced(boolean placed) {
        this.field_6011.method_12778(IS_BEING_PLACED, placed);
    }

    public void setLevelingUp(boolean levelingUp) {
        this.field_6011.method_12778(IS_LEVELING_UP, levelingUp);
    }

    public boolean method_5810() {
        return false;       // no "nudge when walked into" force
    }

    @Override
    public void method_36456(float rot) {
        // Rotation passes through only while field_5953 is set; otherwise the call is ignored.
        if (field_5953) {
            super.method_36456(rot);
            // The value also goes into field_6283, so both stay in step with the applied rotation.
            this.field_6283 = rot;
        }
    }

    @Override
    public void method_5847(float headRot) {
        super.method_5847(headRot);
    }

    @Override
    public void method_5636(float bodyRot) {
        // Like method_36456, the body rotation is applied only while field_5953 is set.
        if (field_5953) {
            super.method_5636(bodyRot);
        }
    }

    @Override
    public void method_5958() {
        super.method_5958();
        // The SmartBrainLib brain is ticked after the base logic, each time this method runs.
        this.tickBrain(this);
    }

    private boolean canSeeTarget(class_1309 target) {
        return this.method_6057(target);
    }

    @Override
    public class_4095<SentryEntity> method_18868() {
        // The cast is valid because method_28306 builds the brain from a SmartBrainProvider for
        // this entity.
        return (class_4095<SentryEntity>) super.method_18868();
    }

    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        // Builds the brain from saved data through the same provider that method_28306 returns.
        return this.method_28306().method_28335(dynamic);
    }

    public List<ExtendedSensor<SentryEntity>> getSensors() {
        // Both sensors refresh brain memories. The living-entity sensor filters through
        // shouldTarget, so only visible, non-owner, non-allied entities within 32 blocks are
        // recorded.
        return ObjectArrayList.of(
                // Only sense entities within 32 blocks
                new NearbyLivingEntitySensor<SentryEntity>()
                        .setRadius(32.0)
                        .setPredicate((target, entity) -> entity.shouldTarget(target)),

                // Track who hurt us
                new HurtBySensor<>()
        );
    }

    public BrainActivityGroup<SentryEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(
                // Always look at the current target
                new LookAtTarget()
        );
    }

    /**
     * Target selection - skips the owner, the owner's pets and allies
     */
    public boolean shouldTarget(class_1309 target) {
        // Validity checks
        if (target == null) return false;
        // The sentry itself, dead entities and anything out of line of sight are rejected before
        // the owner checks, so a target that goes out of view also fails here.
        if (target == (Object)this) return false;
        if (!target.method_5805()) return false;
        if (!canSeeTarget(target)) return false;

        // Never target owner or owner's tamed pets
        class_1309 owner = this.method_35057();
        // With no owner, every living, visible entity other than the sentry passes.
        if (owner != null) {
            if (target == (Object)owner) return false;
            // The owner's tamed creatures are excluded by comparing their owner with the sentry's
            // owner.
            if (target instanceof class_1321 tame && tame.method_35057() == owner) return false;
            if (target.method_5722(owner)) return false;
        }

        return true;
    }

    /**
     * Helper method to check if owner is mastered of the engineer skill
     */
    private boolean checkMasteryOfOwner() {
        // Returns false when there is no owner or the owner lacks the Engineer skill; otherwise it
        // reports whether that skill instance is mastered for the owner.
        class_1309 owner = this.method_35057();
        if (owner != null) {
            Optional<ManasSkillInstance> engineerInstance = SkillAPI.getSkillsFrom(owner).getSkill(UniqueMysticismSkills.ENGINEER.get());
            if (engineerInstance.isPresent()) {
                return engineerInstance.get().isMastered(owner);
            }
        }
        return false;
    }

    public BrainActivityGroup<SentryEntity> getIdleTasks() {
        // FirstApplicableBehaviour runs the first child whose start check passes. Target finding
        // is tried before the look-at-player behaviour, with random looking as the fallback.
        return BrainActivityGroup.idleTasks(
                // Target finding and looking behavior
                new FirstApplicableBehaviour<SentryEntity>(
                        // Target finding
                        new ExtendedBehaviour<SentryEntity>() {
                            @Override
                            protected boolean method_18919(class_3218 level, SentryEntity entity) {
                                // Asks the server level for the nearest living entity inside the
                                // bounding box inflated by 32 that also passes a 32-block range
                                // check and shouldTarget.
                                class_1309 target = level.method_21726(
                                        class_1309.class,
                                        class_4051.method_36625().method_18418(32.0).method_18420(entity::shouldTarget),
                                        entity,
                                        entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                        entity.method_5829().method_1014(32.0)
                                );
                                if (target != null) {
                                    // The target is written both to the entity and to the brain
                                    // memory, so the fight tasks see it.
                                    entity.method_5980(target);
                                    BrainUtils.setTargetOfEntity(entity, target);
                                    return true;
                                }
                                // Returning false lets FirstApplicableBehaviour fall through to
                                // the look behaviours.
                                return false;
                            }

                            @Override
                            protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
                                // The single memory requirement limits this behaviour to when that
                                // memory is in the state given here.
                                return List.of(Pair.of(
                                        class_4140.field_22355,
                                        class_4141.field_18457
                                ));
                            }
                        },
                        // Follow player normally
                        new SetPlayerLookTarget<SentryEntity>(),

                        // Look around randomly otherwise
                        new SetRandomLookTarget<SentryEntity>()
                )
        );
    }

    @SuppressWarnings("unchecked")
    protected class_4095.class_5303<?> method_28306() {
        // The true flag is passed to SmartBrainProvider, which collects the sensors and activity
        // groups from this owner.
        return (class_4095.class_5303<?>) new SmartBrainProvider<>(this, true);
    }

    public BrainActivityGroup<SentryEntity> getFightTasks() {
        // The invalidation check reuses shouldTarget, so a target that dies, goes out of sight or
        // becomes allied with the owner is dropped.
        return BrainActivityGroup.fightTasks(
                // Invalidate target if it becomes invalid
                new InvalidateAttackTarget<SentryEntity>()
                        .invalidateIf((entity, target) ->
                                target == null || !target.method_5805() || !entity.shouldTarget(target)
                        ),

                // Movement
                new SetWalkTargetToAttackTarget<>(),

                // Look at target while fighting
                new LookAtTarget(),

                // Rocket launcher (high tier) - only when target >8 blocks away and sentry is tier 3+
                new CustomRangeAttack<SentryEntity>(0)
                        .maxAttackRadius(25.0f)
                        .attackInterval(e -> 60) // 3 seconds between rockets
                        .performAttack((e, target) -> {
                            class_1937 currentLevel = e.method_37908();
                            // Projectiles are created only on the server level; on any other level
                            // nothing fires.
                            if (currentLevel instanceof class_3218 level) {
                                ((SentryEntity)e).fireRocket(level, (SentryEntity)e, target);
                            }
                        })
                        .startCondition(e -> {
                            class_1309 target = e.method_5968();
                            // The rocket attack starts only at level 3 or higher, against a target
                            // farther than 8 blocks and within the 25-block attack radius, once
                            // every 60 ticks.
                            return target != null &&
                                    e.method_5739(target) > 8.0f &&
                                    e.getSentryLevel() >= 3;
                        }),

                // Normal projectile attack - default
                new CustomRangeAttack<SentryEntity>(0)
                        .maxAttackRadius(30.0f)
                        .attackInterval(SentryEntity::getFireRate)
                        .performAttack((e, target) -> {
                            class_1937 currentLevel = e.method_37908();
                            // The bullet attack needs only a target and fires within 30 blocks, at
                            // an interval re-read from getFireRate, so a level change takes effect
                            // right away.
                            if (currentLevel instanceof class_3218 level) {
                                ((SentryEntity)e).fireNormalProjectile(level, (SentryEntity)e, target);
                            }
                        })
                        .startCondition(e -> e.method_5968() != null)
        );
    }

    private void fireNormalProjectile(class_3218 level, SentryEntity sentry, class_1309 target) {
        SentryBulletProjectile projectile = new SentryBulletProjectile(MysticismProjectileEntityTypes.SENTRY_BULLET.get(), level);
        // Spawns at the sentry's x and z, 0.1 below its eye height.
        projectile.method_5814(sentry.method_23317(), sentry.method_23320() - 0.1, sentry.method_23321());

        // Damage is the sentry's current value for this attribute, which method_5943 copies from
        // the owner.
        projectile.setDamage((float) sentry.method_6127().method_45329(class_5134.field_23721).method_6194());

        // At level 3 and above, bullets are flagged as magic.
        if(sentry.getSentryLevel() >= 3)
            projectile.setMagic(true);

        int sentryLevel = this.getSentryLevel();
        // Levels 2 and up use the second model's shoot animation; level 1 uses the first.
        if (sentryLevel > 1) {
            // Level 2+ turrets
            this.triggerAnim("attack_controller", "shoot_2");
        } else {
            // level 1
            this.triggerAnim("attack_controller", "shoot_1");
        }

        // Calculate trajectory
        double dx = target.method_23317() - sentry.method_23317();
        // The vertical offset is measured from the projectile's own height, because the bullet
        // does not spawn at the sentry's feet.
        double dy = target.method_23323(0.333333) - projectile.method_23318();
        double dz = target.method_23321() - sentry.method_23321();
        // The horizontal distance drives the arc below, so aim rises 0.05 blocks per block of
        // range. At 20 blocks horizontal, for example, aim is raised by 1 block.
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

        // Shoot with slight upward arc
        projectile.method_7485(dx, dy + horizontalDistance * 0.05, dz, 1.6F, 1.0F);
        projectile.method_7432(sentry);
        projectile.method_5875(true);

        // The bullet is shot, owned and configured before it is added to the level.
        level.method_8649(projectile);

        // Play turret fire sound
        level.method_43128(null, sentry.method_23317(), sentry.method_23318(), sentry.method_23321(),
                MysticismSoundEvents.SENTRY_SHOOT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F / (sentry.method_59922().method_43057() * 0.4F + 0.8F));
    }

    /**
     * Unlike fireNormalProjectile, this always triggers shoot_2, because the rocket only starts at
     * level 3.
     */
    private void fireRocket(class_3218 level, SentryEntity sentry, class_1309 target) {
        // Trigger shoot animation for sentry level > 1
        // Rocket launcher should only be used by level 3+ turrets (which always use animation)
        this.triggerAnim("attack_controller", "shoot_2");

        // Fire rocket/missile
        SentryMissileProjectile missile = new SentryMissileProjectile(MysticismProjectileEntityTypes.SENTRY_MISSILE.get(), level);
        missile.method_7432(sentry);
        missile.method_5814(sentry.method_23317(), sentry.method_23320() - 0.1, sentry.method_23321());

        // Calculate trajectory
        double dx = target.method_23317() - sentry.method_23317();
        // Uses the same aim point and 0.05-per-block lift as the bullet, measured from the
        // missile's spawn height.
        double dy = target.method_23323(0.333333) - missile.method_23318();
        double dz = target.method_23321() - sentry.method_23321();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

        // Shoot with slight upward arc to compensate for gravity
        missile.method_7485(dx, dy + horizontalDistance * 0.05, dz, 1.6F, 1.0F);
        // Missile damage uses the same attribute as bullet damage; no magic flag is set here.
        missile.setDamage((float) sentry.method_6127().method_45329(class_5134.field_23721).method_6194());

        level.method_8649(missile);

        // Play missile fire sound
        level.method_43128(null, sentry.method_23317(), sentry.method_23318(), sentry.method_23321(),
                MysticismSoundEvents.MISSILE_SHOOT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // Clears a target that is no longer alive, even on ticks where the brain has not yet
        // invalidated it.
        if (this.method_5968() != null && !this.method_5968().method_5805()) {
            this.method_5980(null);
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Disable placement animation after 83 ticks
        if (this.isBeingPlaced() && this.field_6012 > 83) {
            this.setBeingPlaced(false);
        }

        // Handle level up animation timer
        if (!this.method_37908().field_9236 && levelUpAnimationTicks > 0) {
            // The countdown runs only on the server; reaching zero clears the tracked flag, which
            // ends the client animation.
            levelUpAnimationTicks--;
            if (levelUpAnimationTicks == 0) {
                setLevelingUp(false);
            }
        }

        // Registry upkeep, the cap, proximity counting and level checks run only on the server and
        // only for a sentry with an owner.
        if (this.method_35057()!=null && !this.method_37908().field_9236){
            UUID ownerUUID = this.method_35057().method_5667();
            // Entries of sentries unloaded with their chunk or world are dropped first.
            playerTurrets.values().forEach(turrets -> turrets.removeIf(SentryEntity::method_31481));
            // Creates the owner's list on first use; the contains check keeps a sentry from being
            // listed twice across ticks.
            playerTurrets.computeIfAbsent(ownerUUID, k -> new ArrayList<>());
            if (!playerTurrets.get(ownerUUID).contains(this)){
                playerTurrets.get(ownerUUID).add(this);
            }

            // Enforce max 2 turrets per player
            if (playerTurrets.get(ownerUUID).size() > 2) {
                // Sort by creation time and remove the oldest
                playerTurrets.get(ownerUUID).sort(Comparator.comparingLong(SentryEntity::getCreationTime));
                // After sorting by ascending creation time, index 0 is the oldest. For example,
                // with turrets created at 100, 200 and 300 ms, the one from 100 is removed, and
                // that can be this sentry.
                SentryEntity oldestTurret = playerTurrets.get(ownerUUID).get(0);

                // Get turret position before removing
                double x = oldestTurret.method_23317();
                double y = oldestTurret.method_23318();
                double z = oldestTurret.method_23321();

                // Spawn particles at turret position
                if (oldestTurret.method_37908() != null) {
                    // Spawns a single particle at the removed turret's position so the player sees
                    // where it vanished.
                    oldestTurret.method_37908().method_8406(
                            class_2398.field_11236,
                            x, y, z,
                            1.0, 1.0, 1.0
                    );
                }

                // The entry is removed from the list before method_5650 is called, so the removal
                // there finds nothing left to drop.
                playerTurrets.get(ownerUUID).remove(0);
                oldestTurret.method_5650(class_1297.class_5529.field_26999);
            }

            // The result is compared with maxDistance squared (100), so the owner must be within
            // 10 blocks for the counter to grow.
            double distanceToOwner = this.method_5649(method_35057().method_23317(), method_35057().method_23318(), method_35057().method_23321());
            double maxDistance = 10;
            int proximityTime = getPlayerProximityTime();
            if (distanceToOwner <= maxDistance * maxDistance) {
                // One tick is added per server tick near the owner; the counter is never reset in
                // this class.
                setPlayerProximityTime(proximityTime + 1);
            }else if(proximityTime > 0){
                setPlayerProximityTime(proximityTime);
            }

            // Called every tick, but the level-up effects only fire when the computed level
            // differs from the stored one.
            setSentryLevel();
        }

        // Turret rotation toward target
        class_1309 target = this.method_5968();
        // Rotation runs on both sides whenever a target is set.
        if (target != null) {
            updateTurretRotation(target);
        }
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Clean up the sentry from HashMap before removing
        if (this.method_35057() != null) {
            // The owner is resolved before super removes the entity, so its list entry is dropped.
            // A sentry without an owner at this point is left for the removal sweep in
            // method_5773.
            UUID ownerUUID = this.method_35057().method_5667();
            if (playerTurrets.containsKey(ownerUUID)) {
                playerTurrets.get(ownerUUID).remove(this);
            }
        }
        super.method_5650(reason);
    }

    /**
     * Rotate turret to face target
     */
    private void updateTurretRotation(class_1309 target) {
        // Get direction to target
        class_243 direction = calculateDirectionToTarget(target);

        // Calculate desired yaw and pitch
        double horizontalDistance = Math.sqrt(direction.field_1352 * direction.field_1352 + direction.field_1350 * direction.field_1350);
        // Yaw comes from atan2 of z over x, minus 90. A target along +x gives -90, and a target
        // along +z gives 0.
        float desiredYaw = (float)(Math.toDegrees(Math.atan2(direction.field_1350, direction.field_1352))) - 90f;
        // Pitch is negated, so a target above gives a negative value. For a direction of (0.6,
        // 0.8, 0), atan2(0.8, 0.6) is about 53.13 degrees, so pitch is about -53.13.
        float desiredPitch = (float)(-(Math.toDegrees(Math.atan2(direction.field_1351, horizontalDistance))));

        // Instantly rotate turret head
        this.method_5847(desiredYaw);

        // Apply pitch (barrel elevation)
        this.method_36457(desiredPitch);
    }

    /**
     * Calculate normalized direction vector from turret to target
     */
    private class_243 calculateDirectionToTarget(class_1309 target) {
        double dx = target.method_23317() - this.method_23317();
        // The vector starts half a block above the sentry's base position.
        double dy = target.method_23320() - (this.method_23318() + 0.5); // Aim at the target's eye height
        double dz = target.method_23321() - this.method_23321();
        // The vector is normalised, since only its direction matters for the yaw and pitch angles.
        return new class_243(dx, dy, dz).method_1029();
    }
}
