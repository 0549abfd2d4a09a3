/*
 * A tamable support entity whose level rises from 1 to 3 as its owner spends more ticks within 10
 * blocks of it, and which periodically restores food, health, magicule and aura to the owner and
 * to entities for which method_5722 with the owner is true. Four synced data values (level,
 * proximity ticks, placing flag, leveling-up flag) hold its state and are saved to and loaded from
 * NBT. On each tick with field_9236 false, it registers itself in a static per-owner list capped
 * at two, counts proximity and re-evaluates its level through setDispenserLevel. dispenseEffects
 * pulses every 100 ticks, or every 60 at level 3. method_5943 copies a set of the owner's base
 * attribute values at spawn.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.ability.skill.unique.EngineerSkill;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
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
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DispenserEntity extends TensuraTamableEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * A countdown kept only where field_9236 is false. It is set to 83 when a level change starts
     * or when a saved leveling-up flag is loaded, and it clears IS_LEVELING_UP when it reaches 0.
     */
    private int levelUpAnimationTicks = 0;
    /**
     * Remembers the previous IS_LEVELING_UP value on the animation side, so the controller resets
     * only on the false-to-true edge.
     */
    private boolean clientWasLevelingUp = false;

    /**
     * A static map shared by all instances and touched only when field_9236 is false. It maps an
     * owner UUID to that owner's dispensers; lists are emptied but no key is ever removed by this
     * class.
     */
    private static final HashMap<UUID, ArrayList<DispenserEntity>> playerDispensers = new HashMap<>();

    /**
     * Synced data keys registered against this class; method_5693 gives each one its starting
     * value.
     */
    private static final class_2940<Integer> DISPENSER_LEVEL = class_2945.method_12791(DispenserEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> PLAYER_PROXIMITY_TIME = class_2945.method_12791(DispenserEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> IS_BEING_PLACED = class_2945.method_12791(DispenserEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IS_LEVELING_UP = class_2945.method_12791(DispenserEntity.class, class_2943.field_13323);

    //Level stuff
    public static final int LEVEL_2_PROXIMITY_TIME = EngineerSkill.CONFIG.sentryLevel2LevelUpTime;
    /**
     * Thresholds are read from the config once, at class initialisation, so later config changes
     * do not reach these constants; the sentry-named config values are reused here.
     */
    public static final int LEVEL_3_PROXIMITY_TIME = EngineerSkill.CONFIG.sentryLevel3LevelUpTime;


    /**
     * Percent config values become fractions: a config value of 5 gives 0.05, that is 5% of the
     * target's maximum magicule and aura per pulse.
     */
    public static final float LEVEL_1_EP_REGEN = EngineerSkill.CONFIG.percentageDispenserEPRegenLevel1 / 100f;
    public static final float LEVEL_2_EP_REGEN = EngineerSkill.CONFIG.percentageDispenserEPRegenLevel2 / 100f;
    public static final float LEVEL_3_EP_REGEN = EngineerSkill.CONFIG.percentageDispenserEPRegenLevel3 / 100f;

    /**
     * Level 2 passes a flat amount to method_6025, while level 3 passes a fraction of method_6063.
     * For example, a config of 10 and a value of 40 give 0.10 × 40 = 4.
     */
    public static final int LEVEL_2_HP_REGEN = EngineerSkill.CONFIG.healthDispenserRegenLevel2;
    public static final float LEVEL_3_HP_REGEN = EngineerSkill.CONFIG.healthDispenserRegenLevel3 / 100f;

    /**
     * Food points added per pulse to players; applyDispenserRegen caps the result at 20.
     */
    public static final int LEVEL_1_FOOD = EngineerSkill.CONFIG.foodDispenserRegenLevel1;
    public static final int LEVEL_2_FOOD = EngineerSkill.CONFIG.foodDispenserRegenLevel2;
    public static final int LEVEL_3_FOOD = EngineerSkill.CONFIG.foodDispenserRegenLevel3;

    /**
     * Wall-clock creation time in milliseconds. It picks the oldest dispenser when an owner has
     * more than two, and it is saved under CreationTime so the order survives reloads.
     */
    private long creationTime;

    public DispenserEntity(class_1299<? extends class_1321> entityType, class_1937 level) {
        super((class_1299) entityType, level);
        creationTime = System.currentTimeMillis();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // The main controller plays deploy while placing or leveling up and otherwise stops;
        // trigger_idle runs only when triggered by name.
        registrar.add(new AnimationController<>(this, "main_controller", 0, state -> {
            DispenserEntity entity = (DispenserEntity) state.getAnimatable();

            // The reset fires only on the edge where leveling up begins, so deploy replays from
            // its first frame instead of resuming a finished run.
            if (entity.isLevelingUp() && !entity.clientWasLevelingUp) {
                state.getController().forceAnimationReset();
            }
            entity.clientWasLevelingUp = entity.isLevelingUp();

            if (entity.isBeingPlaced() || entity.isLevelingUp()) {
                return state.setAndContinue(RawAnimation.begin().thenPlay("deploy"));
            }

            return PlayState.STOP;
        })
                .triggerableAnim("trigger_idle", RawAnimation.begin().thenPlay("idle")));

        // This controller does nothing until triggerAnim fires dispense from applyDispenserRegen;
        // 5 is its transition length.
        registrar.add(new AnimationController<>(this, "dispense_controller", 5, state -> PlayState.STOP)
                .triggerableAnim("dispense", RawAnimation.begin().thenPlay("dispense"))
        );
    }

    /**
     * Registration defaults; field_23716, field_23721 and the Tensura maxima are later overwritten
     * by copyAttributeFromOwner when an owner exists at method_5943.
     */
    public static class_5132.class_5133 setAttributes() {
        return TensuraTamableEntity.setAttributes()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.0)
                .method_26868(class_5134.field_23717, 150.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_51578, 0.1f)
                .method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 100f)
                .method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 25)
                .method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 25);
    }

    /**
     * Copies only the base value (method_6194 into method_6192), not modifiers. It returns quietly
     * when there is no owner or either side lacks the attribute instance.
     */
    private void copyAttributeFromOwner(class_1309 owner, Supplier<class_6880<class_1320>> attributeSupplier) {
        if (owner == null) return;
        class_6880<class_1320> attribute = attributeSupplier.get();
        class_1324 ownerAttribute = owner.method_5996(attribute);
        class_1324 selfAttribute = this.method_5996(attribute);
        if (ownerAttribute != null && selfAttribute != null) {
            selfAttribute.method_6192(ownerAttribute.method_6194());
        }
    }

    @Override
    public class_1315 method_5943(class_5425 serverLevelAccessor, class_1266 difficultyInstance, class_3730 mobSpawnType, @Nullable class_1315 spawnGroupData) {
        // The owner has to be set before method_5943 runs; otherwise every copy is skipped and the
        // registered defaults stay.
        class_1309 owner = this.method_35057();

        // Copy critically important attributes
        copyAttributeFromOwner(owner, () -> class_5134.field_23716);
        copyAttributeFromOwner(owner, () -> class_5134.field_23721);
        copyAttributeFromOwner(owner, () -> class_5134.field_23724);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_MAGICULE);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_AURA);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.PHYSICAL_BARRIER);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MULTILAYER_BARRIER);
        copyAttributeFromOwner(owner, () -> TensuraAttributes.MAX_SPIRITUAL_HEALTH);

        // Set health to the copied max health
        this.method_6033((float) this.method_6127().method_26852(class_5134.field_23716));
        TensuraStorages.getExistenceFrom(this).setSpiritualHealth(this.method_6127().method_26852(TensuraAttributes.MAX_SPIRITUAL_HEALTH));

        return super.method_5943(serverLevelAccessor, difficultyInstance, mobSpawnType, spawnGroupData);
    }

    /**
     * Derives the level from proximity ticks alone, testing the higher threshold first so the
     * bands do not overlap. With thresholds of 1200 and 2400, a count of 1500 gives level 2 and
     * 2400 gives 3. Because method_5773 never lowers the count, the level only rises.
     */
    public void setDispenserLevel() {
        int proximityTime = this.getPlayerProximityTime();
        final int newLevel;

        if (proximityTime >= LEVEL_3_PROXIMITY_TIME) {
            newLevel = 3;
        } else if (proximityTime >= LEVEL_2_PROXIMITY_TIME) {
            newLevel = 2;
        } else {
            newLevel = 1;
        }

        // Level up logic
        // Check that we're on the server AND the level is actually changing
        if (!this.method_37908().field_9236 && newLevel != this.getDispenserLevel()) {
            // Starting the 83-tick countdown here pairs with method_5773, which clears the flag
            // when the countdown runs out.
            setLevelingUp(true);
            levelUpAnimationTicks = 83;

            this.method_37908().method_8396(null, this.method_24515(), class_3417.field_14709, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            if (this.method_35057() instanceof class_1657 player1) {
                player1.method_7353(
                        class_2561.method_43469(
                                        "mysticism.skill.engineer.dispenser_evolved",
                                        newLevel
                                )
                                .method_10862(class_2583.field_24360.method_10977(class_124.field_1065)),
                        false
                );
            }

            // The level is written only on a change, so the sound and message fire once per
            // transition rather than every tick.
            this.field_6011.method_12778(DISPENSER_LEVEL, newLevel);
        }

    }

    @Override
    public boolean method_6049(class_1293 pEffectInstance) {
        // Refuses every effect instance offered to this entity.
        return false;
    }

    @Override
    protected void method_5693(class_2945.class_9222 pBuilder) {
        super.method_5693(pBuilder);
        // New entities start at level 1 with the placing flag set, so deploy plays from spawn.
        pBuilder.method_56912(DISPENSER_LEVEL, 1);
        pBuilder.method_56912(PLAYER_PROXIMITY_TIME, 0);
        pBuilder.method_56912(IS_BEING_PLACED, true);
        pBuilder.method_56912(IS_LEVELING_UP, false);
    }

    @Override
    public void method_5749(class_2487 pCompound) {
        super.method_5749(pCompound);
        // The one-argument setter writes the level directly, so loading plays no sound and sends
        // no message.
        this.setDispenserLevel(pCompound.method_10550("SentryLevel"));
        this.setPlayerProximityTime(pCompound.method_10550("PlayerProximityTime"));
        this.setBeingPlaced(pCompound.method_10577("BeingPlaced"));
        this.setLevelingUp(pCompound.method_10577("IsLevelingUp"));
        // A save taken mid-level-up restarts the full 83 ticks, because the countdown itself is
        // not saved.
        if (this.isLevelingUp()) {
            levelUpAnimationTicks = 83;
        }
        // Saves without CreationTime keep the constructor's current time, so such dispensers sort
        // as newest when one is discarded.
        if (pCompound.method_10545("CreationTime")) {
            this.creationTime = pCompound.method_10537("CreationTime");
        }

    }

    @Override
    public void method_5652(class_2487 pCompound) {
        super.method_5652(pCompound);
        pCompound.method_10569("SentryLevel", this.getDispenserLevel());
        pCompound.method_10569("PlayerProximityTime", this.getPlayerProximityTime());
        pCompound.method_10556("BeingPlaced", this.isBeingPlaced());
        pCompound.method_10556("IsLevelingUp", this.isLevelingUp());
        pCompound.method_10544("CreationTime", creationTime);
    }

    public boolean isBeingPlaced() {
        return this.field_6011.method_12789(IS_BEING_PLACED);
    }

    public boolean isLevelingUp() {
        return this.field_6011.method_12789(IS_LEVELING_UP);
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getPlayerProximityTime() {
        return this.field_6011.method_12789(PLAYER_PROXIMITY_TIME);
    }

    public int getDispenserLevel() {
        return this.field_6011.method_12789(DISPENSER_LEVEL);
    }

    public void setPlayerProximityTime(int pTime) {
        this.field_6011.method_12778(PLAYER_PROXIMITY_TIME, pTime);
    }

    public void setDispenserLevel(int pLevel) {
        this.field_6011.method_12778(DISPENSER_LEVEL, pLevel);
    }

    public void setBeingPlaced(boolean pIsBeingPlaced) {
        this.field_6011.method_12778(IS_BEING_PLACED, pIsBeingPlaced);
    }

    public void setLevelingUp(boolean pIsLevelingUp) {
        this.field_6011.method_12778(IS_LEVELING_UP, pIsLevelingUp);
    }


    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public void method_5650(class_1297.class_5529 pReason) {

        // Drops this instance from the owner's list so the cap in method_5773 no longer counts it;
        // the list itself stays, even when empty.
        if (!this.method_37908().field_9236 && this.method_35057() != null) {
            UUID ownerUUID = this.method_35057().method_5667();
            if (playerDispensers.containsKey(ownerUUID)) {
                playerDispensers.get(ownerUUID).remove(this);
            }
        }

        super.method_5650(pReason);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The placement animation lasts 83 ticks, on both server and client
        if (this.isBeingPlaced() && this.field_6012 > 83) {
            this.setBeingPlaced(false);
        }

        // Handle levelup animation timeout on the server
        if (!this.method_37908().field_9236 && levelUpAnimationTicks > 0) {
            levelUpAnimationTicks--;
            // The flag clears exactly on the tick the count hits 0; while the count is already 0,
            // the flag is left untouched.
            if (levelUpAnimationTicks == 0) {
                this.setLevelingUp(false);
            }
        }

        if (!this.method_37908().field_9236 && this.method_35057() != null) {
            UUID ownerUUID = this.method_35057().method_5667();

            // Registration repeats every tick: create the list on first sight, prune entries whose
            // method_31481 is true, then add this instance once.
            playerDispensers.computeIfAbsent(ownerUUID, k -> new ArrayList<>());
            playerDispensers.get(ownerUUID).removeIf(d -> d.method_31481());
            if (!playerDispensers.get(ownerUUID).contains(this)) {
                playerDispensers.get(ownerUUID).add(this);
            }

            // Keep at most two dispensers per owner, discarding the oldest
            if (playerDispensers.get(ownerUUID).size() > 2) {
                // Sorting by creationTime puts the oldest first; with dispensers created at 1000,
                // 2000 and 3000 ms, the one from 1000 goes. Only one is removed per call, and each
                // call adds at most this instance.
                playerDispensers.get(ownerUUID).sort(Comparator.comparingLong(DispenserEntity::getCreationTime));
                DispenserEntity oldestDispenser = playerDispensers.get(ownerUUID).getFirst();

                double x = oldestDispenser.method_23317();
                double y = oldestDispenser.method_23318();
                double z = oldestDispenser.method_23321();

                if (oldestDispenser.method_37908() != null) {
                    oldestDispenser.method_37908().method_8406(
                            class_2398.field_11236,
                            x, y, z,
                            1.0D, 1.0D, 1.0D
                    );
                }

                // The list entry is removed before method_5650, so that method's own list removal
                // finds nothing left to remove.
                playerDispensers.get(ownerUUID).removeFirst();
                oldestDispenser.method_5650(class_1297.class_5529.field_26999);
            }

            // The value is compared with maxDistance squared, so a result of 64 (8 blocks) passes
            // the 100 limit and counts.
            double distanceToOwner = this.method_5649(this.method_35057().method_23317(), this.method_35057().method_23318(), this.method_35057().method_23321());
            double maxDistance = 10.0;
            int proximityTime = this.getPlayerProximityTime();

            if (distanceToOwner <= maxDistance * maxDistance) {
                this.setPlayerProximityTime(proximityTime + 1);
            } else {
                // Out of range the count is written back unchanged, so time near the owner only
                // accumulates and is never lost.
                if (proximityTime > 0) {
                    this.setPlayerProximityTime(proximityTime);
                }
            }
            // Level is re-evaluated every server tick the owner exists.
            this.setDispenserLevel();
        }
        // Called every tick on both sides; dispenseEffects returns at once when field_9236 is
        // true.
        dispenseEffects();

    }

    private void dispenseEffects() {
        if (this.method_37908().field_9236) {
            return;
        }

        int level = this.getDispenserLevel();
        // A pulse fires when field_6012 is a multiple of the interval, so a change to level 3 can
        // shorten or lengthen the gap before the next pulse.
        int tickInterval = (level == 3) ? 60 : 100;

        if (this.field_6012 % tickInterval == 0) {
            this.method_37908().method_8396(null, this.method_24515(), MysticismSoundEvents.DISPENSER_HEAL.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.8F);

            double maxDistance = 10.0;
            // The area is this entity's box grown by 10 on each side, a box rather than a sphere,
            // so corner targets slightly beyond 10 blocks still qualify.
            class_238 area = this.method_5829().method_1014(maxDistance);

            List<class_1309> allies = this.method_37908().method_18467(class_1309.class, area);
            class_1309 owner = this.method_35057();

            for (class_1309 livingEntity : allies) {
                // Only the owner and entities whose method_5722 with the owner is true are served;
                // with no owner nobody is, though the sound still plays.
                if (owner != null && (livingEntity == owner || livingEntity.method_5722(owner))) {
                    applyDispenserRegen(livingEntity, level);
                }
            }
        }
    }

    private void applyDispenserRegen(class_1309 livingEntity, int level) {
        IExistence storage = TensuraStorages.getExistenceFrom(livingEntity);
        // Entities without existence storage are skipped entirely, including food and the dispense
        // animation.
        if (storage == null) return;

        double maxMagicule = livingEntity.method_45325(TensuraAttributes.MAX_MAGICULE);
        double maxAura = livingEntity.method_45325(TensuraAttributes.MAX_AURA);


        // The dispense animation is triggered once for each entity served in a pulse.
        this.triggerAnim("dispense_controller", "dispense");
        double currentMagicule = storage.getMagicule();
        double currentAura = storage.getAura();

        switch (level) {
            case 1 -> {
                if (livingEntity instanceof class_1657 player) {
                    // Food is capped at 20: with a level-1 amount of 4 and current food 18,
                    // min(22, 20) gives 20.
                    player.method_7344().method_7580(Math.min(player.method_7344().method_7586() + LEVEL_1_FOOD, 20));
                }
                // Magicule and aura rise by a fraction of their maximum and stop at it: with a
                // maximum of 1000, current 980 and a rate of 0.05, min(1030, 1000) = 1000.
                storage.setMagicule(Math.min(currentMagicule + (maxMagicule * LEVEL_1_EP_REGEN), maxMagicule));
                storage.setAura(Math.min(currentAura + (maxAura * LEVEL_1_EP_REGEN), maxAura));
            }
            case 2 -> {
                if (livingEntity instanceof class_1657 player) {
                    player.method_7344().method_7580(Math.min(player.method_7344().method_7586() + LEVEL_2_FOOD, 20));
                }
                livingEntity.method_6025(LEVEL_2_HP_REGEN);
                storage.setMagicule(Math.min(currentMagicule + (maxMagicule * LEVEL_2_EP_REGEN), maxMagicule));
                storage.setAura(Math.min(currentAura + (maxAura * LEVEL_2_EP_REGEN), maxAura));
            }
            case 3 -> {
                if (livingEntity instanceof class_1657 player) {
                    player.method_7344().method_7580(Math.min(player.method_7344().method_7586() + LEVEL_3_FOOD, 20));
                }
                // At level 3 the amount scales with the target's method_6063 value instead of
                // being a flat number.
                float maxHp = livingEntity.method_6063();
                livingEntity.method_6025(maxHp * LEVEL_3_HP_REGEN);
                storage.setMagicule(Math.min(currentMagicule + (maxMagicule * LEVEL_3_EP_REGEN), maxMagicule));
                storage.setAura(Math.min(currentAura + (maxAura * LEVEL_3_EP_REGEN), maxAura));
            }
            // Levels outside 1 to 3 change nothing, yet markDirty below still runs.
            default -> {

            }
        }

        storage.markDirty();
    }

}
