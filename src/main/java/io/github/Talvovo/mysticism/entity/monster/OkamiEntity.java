/*
 * Defines a tamable, evolving wolf-like mob that is driven by SmartBrainLib and animated with
 * GeckoLib. Its variant is one integer in a tracked data key: spawning fills it at random, the
 * Variant tag saves and reloads it, and the variant accessors mask it to 0–255. Each tick,
 * method_5958 runs the brain built from the sensors, the activity groups and a lazy schedule. A
 * sleep activity at tick 12000 ends when the WakeUp core task sees that sleep cannot continue.
 * Evolution raises speed, swim speed and health, and adds nine chest slots per stage.
 */
package io.github.Talvovo.mysticism.entity.monster;

import io.github.Talvovo.mysticism.entity.variant.OkamiVariant;
import io.github.Talvovo.mysticism.registry.entity.MysticismEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.manasmods.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.manasmods.tensura.entity.ai.behaviour.misc.WakeUp;
import io.github.manasmods.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.manasmods.tensura.entity.ai.sensor.SleepSensor;
import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.entity.template.subclass.INameEvolution;
import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1409;
import net.minecraft.class_1429;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4168;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7988;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.BreedWithPartner;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.FloatToSurfaceOfFluid;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.InvalidateAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.schedule.SmartBrainSchedule;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;
import net.tslat.smartbrainlib.util.BrainUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OkamiEntity extends PlayerLikeEntity implements SmartBrainOwner<OkamiEntity>, INameEvolution, ISubordinate, GeoEntity, class_7988<OkamiVariant> {

    /**
     * Built on the first call to getSchedule and reused afterwards.
     */
    private SmartBrainSchedule schedule;

    /**
     * Holds the integer variant id for this entity class. method_5693 registers it with default 0,
     * and method_47826, getTypeVariant, method_5652 and method_5749 read or write it.
     */
    private static final class_2940<Integer> DATA_ID_TYPE_VARIANT =
            class_2945.method_12791(OkamiEntity.class, class_2943.field_13327);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The cast to class_1409 requires method_5942 to return that navigation type; any other type
     * throws ClassCastException during construction.
     */
    public OkamiEntity(class_1299<? extends OkamiEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        ((class_1409) this.method_5942()).method_6363(true);
        this.field_6194 = 5;
    }


    /**
     * Builds on the attribute set from class_1308.method_26828 and overrides eight values,
     * including ManasCore's SWIM_SPEED_MULTIPLIER at 1.0. evolve later adds to speed, swim speed
     * and health through the gain helpers.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23721, 1.5)
                .method_26868(class_5134.field_23716, 44.00)
                .method_26868(class_5134.field_23719, 0.20000000298023224)
                .method_26868(class_5134.field_23717, 32.00)
                .method_26868(class_5134.field_23718, 0.00)
                .method_26868(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, 1.0)
                .method_26868(class_5134.field_47759, 2.0)
                .method_26868(class_5134.field_47761, 1.0);
    }
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Registering the variant key here gives it its default of 0; method_5749 and method_47826
        // can only set the key after it has been registered.
        builder.method_56912(DATA_ID_TYPE_VARIANT, 0);
    }
    @Override
    public boolean method_5979(class_1936 pLevel, class_3730 pSpawnReason) {
        // The configured okami chance is rolled first, and && skips the parent's spawn check
        // whenever that roll fails.
        return TensuraEntityTypes.rollChance(MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.okamiChance, pLevel.method_8409())
                && super.method_5979(pLevel, pSpawnReason);
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // Stores the raw tracked id, which method_5749 reads back under the same "Variant" key.
        compound.method_10569("Variant", this.getTypeVariant());
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, compound.method_10550("Variant"));
    }

    @Override
    public void method_5674(class_2940<?> pKey) {
        super.method_5674(pKey);
    }

    public int getChestSlots() {
       // Stage 0 gives 18 slots, and each evolution stage adds a row of 9, so stage 2 gives 36.
       return 18+ 9 * this.getCurrentEvolutionState();
    }

    public boolean canSleep() {
        return true;
    }

    @Override
    public @NotNull class_4048 method_55694(class_4050 pPose) {

        // The sleeping case is checked first, so a sleeping entity gets the 1.9F/0.35F sizing even
        // while it would also match the swim or method_6172 cases below.
        if (this.canSleep() && this.method_6113()) {
            class_4048 entitydimensions = super.method_55694(pPose);
            return entitydimensions
                    .method_19539(1.9F, 0.35F);
        }

        class_4048 entitydimensions = super.method_55694(pPose);
        if (this.shouldSwim()) {
            return entitydimensions
                    .method_19539(1.0F, 0.25F);
        }
        // method_24345 or method_6172 gives 1.0F/0.75F sizing; otherwise the parent's dimensions
        // for the pose are returned unchanged.
        return this.method_24345() || this.method_6172() ? entitydimensions
                .method_19539(1.0F, 0.75F) : entitydimensions;
    }

    protected void updatePoses() {}

    @Override
    public boolean method_6474(class_1429 pOtherAnimal) {
        // Breeding needs a different instance of exactly the same runtime class, so even a
        // subclass of OkamiEntity is refused. Both partners must then pass method_6479.
        if (pOtherAnimal == this) {
            return false;
        } else if (pOtherAnimal.getClass() != this.getClass()) {
            return false;
        } else {
            return this.method_6479() && pOtherAnimal.method_6479();
        }
    }

    @Override
    public class_1296 method_5613(class_3218 pLevel, class_1296 pOtherParent) {
        // The child is created from the registered OKAMI type. A null result is passed back as
        // null, and then no UUID is copied.
        OkamiEntity baby = (OkamiEntity) ((class_1299<?>) MysticismMonsterEntityTypes.OKAMI.get()).method_5883(pLevel);
        if (baby == null) {
            return null;
        }

        UUID uuid = this.method_6139();
        // When this parent has a UUID from method_6139, the child receives it through method_6174
        // and method_6173(true, true); otherwise the child is returned without either call.
        if (uuid != null) {
            baby.method_6174(uuid);
            baby.method_6173(true, true);
        }
        return baby;
    }

    @Override
    protected boolean shouldWakeUp() {
        return super.shouldWakeUp();
    }

    @Override
    public float method_17825() {
        float multiplier = 1.0F;
        // Gives 0.75 when method_6109 holds and 1.0 otherwise; the 1.0 multiplier leaves both
        // values unchanged.
        return multiplier * (this.method_6109() ? 0.75F : 1F);
    }

    public void evolve() {
        int current = this.getCurrentEvolutionState();
        // Once the maximum stage is reached, calls do nothing. Each accepted step raises the stage
        // by one and adds 0.05 movement speed, 1.0 swim speed and 10 health; the step from 0 to 1
        // also raises getChestSlots from 18 to 27.
        if (current < this.getMaxEvolutionState()) {
            this.setCurrentEvolutionState(current + 1);

            gainMovementSpeed(this, 0.05);
            gainSwimSpeed(this, 1d);
            gainMaxHealth(this, 10d);
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        class_1269 eating = this.handleEating(player, hand, itemstack);
        // Eating takes priority, so food consumed through handleEating never reaches the inventory
        // or command handling.
        if (eating.method_23665()) return eating;

        if (!this.method_37908().field_9236) {
            // Inventory interaction is tried first. Only when it returns field_5811 does the click
            // fall through to cycleCommands.
            if (this.method_6181() && this.method_6171(player)) {
                class_1269 interaction = this.getInventoryInteraction(player, hand);
                if (interaction != class_1269.field_5811) return interaction;

                cycleCommands(this, player);
                return class_1269.method_29236(this.method_37908().field_9236);
            } else {
                return super.method_5992(player, hand);
            }
        } else {
            // On the field_9236 side, the result only reports field_21466 when either condition
            // holds, and field_5811 otherwise.
            boolean flag = this.method_6171(player) || this.method_6181();
            return flag ? class_1269.field_21466 : class_1269.field_5811;
        }
    }

    @Override
    public void method_5983() {
        super.method_5983();
        // The parent logic runs first, and then method_6025 is called with 3.0F.
        this.method_6025(3.0F);
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, @Nullable class_1315 pSpawnData) {
        // Skipped for reason class_3730.field_16473. Otherwise a variant is drawn uniformly from
        // OkamiVariant.values() with field_5974, and equipment is rolled before the parent
        // finishes spawning.
        if (!pReason.equals(class_3730.field_16473)) {
            this.method_47826(class_156.method_27173(OkamiVariant.values(), this.field_5974));
            this.method_5964(this.field_5974, pDifficulty);
        }
        return super.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
    }

    @Override
    protected void method_5964(class_5819 pRandom, class_1266 pDifficulty) {
        super.method_5964(pRandom, pDifficulty);
        // A roll of 0.5 or more from method_43057 leaves the slot empty, so about half of these
        // spawns get no weapon.
        if (pRandom.method_43057() >= .5) return;

        pRandom.method_43048(3);
        class_1799 stack = new class_1799((class_1935) TensuraToolItems.STONE_SHORT_SWORD.get());
        // The sword goes into the slot that getSlotId maps for class_1304.field_6173.
        // updateContainerEquipment then runs so that this inventory change takes effect.
        this.inventory.method_5447(this.getSlotId(class_1304.field_6173), stack);
        this.updateContainerEquipment();
    }

    @Override
    public @Nullable class_1792 getEquipmentForArmor(class_1304 pSlot, int pChance) {
        // Only chance values 2 and 4 select an item, and field_6169 only accepts 2. Any other
        // chance value, or any slot not listed, yields null.
        return switch (pSlot) {
            case field_6169 -> pChance == 2 ? class_1802.field_8267 : null;
            case field_6174 -> pChance == 2 ? class_1802.field_8577 : pChance == 4 ? class_1802.field_8873 : null;
            case field_6172 -> pChance == 2 ? class_1802.field_8570 : pChance == 4 ? class_1802.field_8218 : null;
            case field_6166 -> pChance == 2 ? class_1802.field_8370 : pChance == 4 ? class_1802.field_8313 : null;
            default -> null;
        };
    }

    @Override protected class_3414 method_5994() { return TensuraSoundEvents.DIREWOLF_AMBIENT.get(); }
    @Override protected class_3414 method_6011(class_1282 pDamageSource) { return TensuraSoundEvents.DIREWOLF_HURT.get(); }
    @Override protected class_3414 method_6002() { return TensuraSoundEvents.DIREWOLF_DEATH.get(); }

    @Override
    public @NotNull class_3419 method_5634() {
        return class_3419.field_15254;
    }

    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        // The true flag is passed to SmartBrainProvider, which builds the brain from getSensors
        // and the activity groups below.
        return new SmartBrainProvider<>(this, true);
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // The parent step runs before the brain tick, once per call of method_5958.
        tickBrain(this);
    }

    @Override
    public List<ExtendedSensor<OkamiEntity>> getSensors() {
        // NearbyLivingEntitySensor and HurtBySensor come from SmartBrainLib; SleepSensor comes
        // from Tensura and supports the sleep activity.
        return ObjectArrayList.of(
                new NearbyLivingEntitySensor<>(),
                new HurtBySensor<>(),
                new SleepSensor<>()
        );
    }

    @Override
    public BrainActivityGroup<OkamiEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(
                // Wake up once sleeping can no longer continue
                new WakeUp<OkamiEntity>().stopIf(entity -> {
                    // Calls method_18400 before stopping, so the wake-up memory is set in the same
                    // tick that the task ends.
                    if (!TensuraBehaviourHelper.canContinueToSleep(this)) {
                        this.method_18400();
                        return true;
                    }
                    return false;
                }),
                new LookAtTarget(),
                new FloatToSurfaceOfFluid(),
                TensuraTamableEntity.getMoveToWalkTarget());
    }
    @Override
    public BrainActivityGroup<OkamiEntity> getIdleTasks() {
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<OkamiEntity>(
                        new BreedWithPartner<>(),
                        TensuraBehaviourHelper.getMoveToWanderPos(),
                        TensuraBehaviourHelper.getPreyTargeting(this, entity -> false),
                        new SubordinateFollowOwner<>(),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new InteractWithDoor(),
                // Eat to heal while healing is needed
                new HumanoidConsumeItem<>().startCondition(entity -> this.shouldHeal()).stopIf(entity -> !this.shouldHeal()),
                new OneRandomBehaviour<>(
                        new SetRandomWalkTarget<>(),
                        new Idle<>().runFor(entity -> this.method_59922().method_43051(30, 60))
                )
        );
    }
    @Override
    public BrainActivityGroup<OkamiEntity> getFightTasks() {
        return BrainActivityGroup.fightTasks(
                new InvalidateAttackTarget<OkamiEntity>().invalidateIf((mob, target) -> this.shouldStopTarget(mob, target)),
                new StrafeTarget<OkamiEntity>().stopStrafingWhen(entity -> !this.usingRangedWeapon()).startCondition(mob -> ((PlayerLikeEntity) mob).usingRangedWeapon()),
                new SetWalkTargetToAttackTarget<OkamiEntity>().speedMod((owner, target) -> 2F).startCondition(entity -> !this.usingRangedWeapon()),
                new FirstApplicableBehaviour<OkamiEntity>(
                        // We're reusing the default humanoid ranged weapon attack tasks
                        PlayerLikeEntity.getSpearAttack(20).attackInterval(entity -> 5).attackRadius(25F),
                        PlayerLikeEntity.getCrossbowAttack().attackInterval(entity -> 10).attackRadius(30F),
                        PlayerLikeEntity.getBowAttack().attackInterval(entity -> 10).attackRadius(25F),
                        new AnimatableMeleeAttack<>(1).attackInterval(entity -> 5).whenStarting(entity -> ((OkamiEntity) entity).triggerAnim("miscController", "punch1"))
                ).startCondition(entity -> !this.usingRangedWeapon())
        );
    }
    @Override
    public Map<class_4168, BrainActivityGroup<? extends OkamiEntity>> getAdditionalTasks() {
        return class_156.method_654(new Object2ObjectOpenHashMap<>(), map -> {
            // Use predefined default sleep activity with its schedule
            map.put(class_4168.field_18597, TensuraBehaviourHelper.getHumanoidSleepActivityGroup(this));
        });
    }
    @Override
    public SmartBrainSchedule getSchedule() {
        if (this.schedule == null) {
            // field_18595 starts at tick 10 and field_18597 at tick 12000, so the brain's activity
            // follows the time of day through getAdditionalTasks.
            this.schedule = new SmartBrainSchedule().activityAt(10, class_4168.field_18595)
                    // Use predefined sleeping schedule
                    .activityAt(12000, class_4168.field_18597);
        }

        return this.schedule;
    }
    @Override
    public void method_18403(class_2338 blockPos) {
        super.method_18403(blockPos);
        // Records the current game time as the field_19385 memory, then clears three memories so
        // that no earlier state carries into sleep.
        BrainUtils.setMemory(this, class_4140.field_19385, this.method_37908().method_8510());
        BrainUtils.clearMemory(this, class_4140.field_18445);
        BrainUtils.clearMemory(this, class_4140.field_18446);
        BrainUtils.clearMemory(this, class_4140.field_19293);
    }
    @Override
    public void method_18400() {
        super.method_18400();
        // The wake-up time is stored as field_20616; WakeUp in getCoreTasks reaches this method
        // through its stop condition.
        BrainUtils.setMemory(this, class_4140.field_20616, this.method_37908().method_8510());
    }

    protected PlayState loopController(AnimationState<OkamiEntity> state) {

        String animation;

        // Branches are checked in order: sleeping, then method_6172, then movement, then idle. A
        // sleeping entity therefore always shows "Sleep", even when the later conditions also
        // hold.
        if (this.method_6113()) {
            state.getController().setAnimationSpeed(this.method_6113() ? 0.5 : 1);
            animation = "Sleep";

        } else if(this.method_6172()) {
            animation = "sit";

        } else if (state.isMoving()) {
            double speed = this.method_18798().method_37268();
            // The length from method_37268 decides the loop; for example, 0.03 gives "run2" and
            // 0.01 gives "walk".
            if (speed > .02) animation = "run2";
            else animation = "walk";
        } else {
            animation = "idle";
        }

        // Whichever loop was chosen, its speed ends at 2 when method_5624 holds and at 1.5
        // otherwise.
        state.getController().setAnimationSpeed(this.method_5624() ? 2 : 1.5);

        return state.setAndContinue(RawAnimation.begin().thenLoop(animation));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // loopController blends its looping animations over 3 ticks. miscController has no
        // transition and plays only triggered animations, because its handler returns STOP on
        // every call.
        controllers.add(
                new AnimationController<>(this, "loopController", 3, this::loopController),
                new AnimationController<>(this, "miscController", 0, event -> {
                    // Editing animation speed of all regular "misc" animations through AnimationController
                    event.getController().setAnimationSpeed(1.8f);
                    return PlayState.STOP;
                }).triggerableAnim("punch1", RawAnimation.begin().then("punch1", Animation.LoopType.PLAY_ONCE))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same cache instance, created when the entity was constructed, is returned to
        // GeckoLib on every call.
        return this.cache;
    }

    @Override
    public void method_47826(OkamiVariant variant) {
        // Masks the id into the range 0–255 before storing it; an id of 257, for example, would be
        // stored as 1.
        this.field_6011.method_12778(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(DATA_ID_TYPE_VARIANT);
    }

    @Override
    public OkamiVariant method_47827() {
        // The masked value is resolved through OkamiVariant.byId, which receives whatever id was
        // last stored, including ids read from the saved "Variant" tag.
        return OkamiVariant.byId(this.getTypeVariant() & 255);
    }
}
