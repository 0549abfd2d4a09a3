/*
 * Defines a boss mob that extends OtherworlderEntity and runs a SmartBrainLib brain, with a
 * server-side boss bar, its own hit handling and a timed Recursion Depth mode. Incoming hits pass
 * through method_5643, which may dodge and teleport, scale the amount, and lock onto the first
 * eligible player attacker. That locked player later decides which hand items method_5929 favors.
 * While Recursion Depth is on, addRecursionDamage sums damage per target UUID. When the 100-tick
 * window ends, method_5773 deals each living target 1.5 times its total and starts a 600-tick
 * cooldown. The fight activity starts this mode through the inner TalvovoRecursionDepthBehaviour,
 * and method_5773 also regenerates health and spiritual health on 20- and 200-tick boundaries.
 */
package io.github.Talvovo.mysticism.entity.boss.talvovo;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.bridge.SubordinateAPI;
import io.github.Talvovo.mysticism.damage.MysticismDamageHelper;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.data.TensuraTags;
import io.github.manasmods.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.manasmods.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.manasmods.tensura.entity.ai.behaviour.misc.WakeUp;
import io.github.manasmods.tensura.entity.ai.behaviour.path.SetRandomSwimAndWalkTarget;
import io.github.manasmods.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.manasmods.tensura.entity.ai.sensor.SleepSensor;
import io.github.manasmods.tensura.entity.human.OtherworlderEntity;
import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.entity.template.subclass.IAmphibian;
import io.github.manasmods.tensura.entity.template.subclass.ITeleportation;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1335;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4050;
import net.minecraft.class_4095;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.minecraft.class_4168;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7;
import net.minecraft.class_8103;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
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

/**
 * randomTeleport delegates straight to the ITeleportation default rather than to any superclass
 * version.
 */
public class TalvovoEntity extends OtherworlderEntity implements SmartBrainOwner<TalvovoEntity>, ITeleportation, IAmphibian {
    /**
     * Server boss bar built in the constructor from method_5476(). Its progress is refreshed in
     * method_5958 and its name in method_5665 and method_5749, and players join or leave it
     * through method_5837 and method_5742.
     */
    private final class_3213 bossEvent;
    /**
     * Effect holders that method_6049 accepts unconditionally; being a List.of, it cannot change
     * after construction.
     */
    private final List<class_6880<class_1291>> affectedEffects;
    /**
     * Synced integer phase, registered in the static block and defaulted to 0 in method_5693;
     * getBaseDamageSource adds a barrier bypass only when it equals 4.
     */
    private static final class_2940<Integer> PHASE;
    /**
     * Amphibious movement state (this flag and swimmingTick); within this class both are only read
     * and written through their accessors.
     */
    private boolean landNavigating = false;
    private int swimmingTick = 0;
    /**
     * Built lazily by getSchedule on first use and reused afterwards.
     */
    private SmartBrainSchedule schedule;
    /**
     * UUID of the first eligible player attacker recorded by method_5643. Once set, nothing in
     * this class resets it, and it is saved and loaded under the LockedFighter key.
     */
    private UUID lockedFighterUuid;
    /**
     * Boxed so that null means not yet rolled. method_5929 fills it once per instance from
     * method_43056(). method_5652 does not write it to the compound, so a reloaded entity rolls
     * again.
     */
    private Boolean dropMainhand;
    /**
     * Recursion Depth state: the flag is on between activateRecursionDepth and endRecursionDepth.
     * Both tick values are compared with field_6012; the end tick is set 100 ahead on activation
     * and the cooldown end 600 ahead on ending.
     */
    private boolean recursionDepthActive = false;
    private int recursionDepthEndTick = 0;
    private int recursionDepthCooldownEndTick = 0;
    // damage accumulated per target while recursion depth is active
    private final Map<UUID, Float> recursionDepthMap = new Object2ObjectOpenHashMap<>();
    /**
     * Per-target multiplier read through getRecursionDepthMultiplier. It is cleared together with
     * the damage map both on activation and on ending.
     */
    private final Map<UUID, Float> recursionDepthMultiplierMap = new Object2ObjectOpenHashMap<>();

    /**
     * Turns on method_6363 for the navigation, which the cast requires to be a class_1409. It also
     * sets field_6194 to 0 and passes -1.0F to method_5941 for class_7.field_19 and
     * class_7.field_47413.
     */
    public TalvovoEntity(class_1299<? extends TalvovoEntity> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
        ((class_1409) this.method_5942()).method_6363(true);
        // method_5410(true) returns the event itself, which is why the result is cast back to
        // class_3213 before it is stored.
        this.bossEvent = (class_3213) new class_3213(this.method_5476(), class_1259.class_1260.field_5780, class_1259.class_1261.field_5790).method_5410(true);
        this.affectedEffects = List.of(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL), TensuraMobEffects.getReference(TensuraMobEffects.INFINITE_IMPRISONMENT), TensuraMobEffects.getReference(TensuraMobEffects.LUST_EMBRACEMENT), TensuraMobEffects.getReference(TensuraMobEffects.OPPRESSION), TensuraMobEffects.getReference(TensuraMobEffects.SOUL_DRAIN), TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS));
        this.field_6194 = 0;
        this.method_5941(class_7.field_19, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
        this.method_5941(class_7.field_47413, -1.0F);
    }

    @Override
    public boolean method_5979(class_1936 pLevel, class_3730 spawnType) {
        return TensuraEntityTypes.rollChance(MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.talvovoChance, pLevel.method_8409()) && super.method_5979(pLevel, spawnType);
    }

    /**
     * Starts from the tamable template's attribute set and overrides base values, including the
     * Tensura presence sense, spiritual health regeneration and aura and magicule regeneration
     * multipliers.
     */
    public static class_5132.class_5133 setAttributes() {
        return TensuraTamableEntity.setAttributes().method_26868(class_5134.field_23724, 100.0).method_26868(class_5134.field_23721, 25.0).method_26868(class_5134.field_23716, 1800.0).method_26868(class_5134.field_23719, 0.15000000596046448).method_26868(class_5134.field_23717, 150.0).method_26868(class_5134.field_23718, 0.800000011920929).method_26868(class_5134.field_47761, 2.0).method_26868(class_5134.field_51578, 0.6000000238418579).method_26868(class_5134.field_47759, 3.0).method_26868(TensuraAttributes.PRESENCE_SENSE, 3.0).method_26868(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 100.0).method_26868(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 25.0).method_26868(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 25.0);
    }

    public class_2960 getTextureLocation() {
        return class_2960.method_60655("mysticism", "textures/entity/otherworlder/talvovo.png");
    }

    /**
     * Replaces the move control field with the given instance as is; switchNavigation below does
     * the same for the navigation field.
     */
    public void switchMoveControl(class_1335 moveControl) {
        this.field_6207 = moveControl;
    }

    public void switchNavigation(class_1408 navigation) {
        this.field_6189 = navigation;
    }

    public boolean isLandNavigating() {
        return this.landNavigating;
    }

    public void setLandNavigating(boolean landNavigating) {
        this.landNavigating = landNavigating;
    }

    public int getSwimmingTick() {
        return this.swimmingTick;
    }

    public void setSwimmingTick(int swimmingTick) {
        this.swimmingTick = swimmingTick;
    }

    /**
     * Checks run in order and the first match decides. The entity itself, or a target failing
     * method_5805(), is rejected. A class_1308 whose method_5968() is this entity is accepted
     * before any energy check. Anything under 10000 max EP is rejected. A target with a race is
     * accepted when its alignment is MAJIN or its race lacks HUMAN_LIKE, and a target without a
     * race is accepted only with the HERO_BOSS type tag. So a 5000-EP mob aimed at this entity is
     * accepted, but the same mob aimed elsewhere is not.
     */
    public boolean shouldTarget(class_1309 target) {
        if (target == this) {
            return false;
        } else if (!target.method_5805()) {
            return false;
        } else if (target instanceof class_1308 && ((class_1308) target).method_5968() == this) {
            return true;
        } else if (EnergyHelper.getMaxEP(target) < 10000.0) {
            return false;
        } else {
            Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(target).getRace();
            if (race.isPresent()) {
                if (TensuraStorages.getExistenceFrom(target).getAlignment().equals(Alignment.MAJIN)) {
                    return true;
                } else {
                    return !race.get().is(TensuraRaceTags.HUMAN_LIKE);
                }
            } else {
                return target.method_5864().method_20210(TensuraEntityTags.HERO_BOSS);
            }
        }
    }

    @Nullable
    private class_1657 getLockedFighter() {
        if (this.lockedFighterUuid == null) {
            return null;
        } else {
            return this.method_37908() instanceof class_3218 sl ? sl.method_8503().method_3760().method_14602(this.lockedFighterUuid) : null;
        }
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(PHASE, 0);
        builder.method_56912(DYING, false);
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10556("Dying", this.isDying());
        compound.method_10569("Phase", this.getPhase());
        if (this.lockedFighterUuid != null) {
            compound.method_25927("LockedFighter", this.lockedFighterUuid);
        }

    }

    @Override
    public class_1282 getBaseDamageSource() {
        class_1282 source = super.getBaseDamageSource().tensura$setResistanceBypassLevel(1.0F);
        if (this.getPhase() == 4) {
            source = source.tensura$setBarrierBypassLevel(1.0F);
        }
        return source;
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        if (this.method_16914()) {
            this.bossEvent.method_5413(this.method_5476());
        }

        this.setPhase(compound.method_10550("Phase"));
        this.setDying(compound.method_10577("Dying"));
        if (compound.method_25928("LockedFighter")) {
            this.lockedFighterUuid = compound.method_25926("LockedFighter");
        }

    }

    public int getPhase() {
        return (Integer) this.field_6011.method_12789(PHASE);
    }

    public void setPhase(int phase) {
        this.field_6011.method_12778(PHASE, phase);
    }

    public boolean method_5809() {
        return false;
    }

    public boolean method_20820(class_1799 pStack) {
        return false;
    }

    public boolean method_5747(float pFallDistance, float pMultiplier, class_1282 pSource) {
        return false;
    }

    /**
     * Accepts an effect when it is the Brimstone Flames reference, one of the two listed
     * class_1294 effects, an entry of affectedEffects, or tagged SKILL_BUFF or
     * IGNORE_ANTI_MAGICULE. Any other effect is accepted only when its method_5573() is false.
     */
    public boolean method_6049(class_1293 instance) {
        if (instance.method_5579().equals(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES))) {
            return true;
        } else if (instance.method_5579().equals(class_1294.field_5912)) {
            return true;
        } else if (instance.method_5579().equals(class_1294.field_5906)) {
            return true;
        } else if (this.affectedEffects.contains(instance.method_5579())) {
            return true;
        } else if (instance.method_5579().method_40220(TensuraTags.MobEffects.SKILL_BUFF)) {
            return true;
        } else if (instance.method_5579().method_40220(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE)) {
            return true;
        } else {
            return !((class_1291) instance.method_5579().comp_349()).method_5573();
        }
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        tickBrain(this);
        this.bossEvent.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public boolean method_5643(class_1282 pSource, float pAmount) {
        if (this.method_5679(pSource)) {
            return false;
        } else if (this.shouldDodge(pSource)) {
            return false;
        } else {

            // When the direct source is a class_1676, the amount is halved (40 becomes 20) and
            // passed straight to super. This branch skips the physical multiplier and never
            // records a locked fighter.
            if (pSource.method_5526() instanceof class_1676) {
                pAmount *= 0.5F;
                return super.method_5643(pSource, pAmount);
            } else {
                // Only sources with neither a magic type nor an ability instance are scaled by the
                // Tensura physical attack input multiplier.
                if (pSource.tensura$getMagicType() == null && pSource.tensura$getAbilityInstance() == null) {
                    pAmount *= RaceUtils.getPhysicalAttackInputMultiplier(pSource);
                }

                class_1297 src = pSource.method_5529();
                // A player is locked only while no fighter is stored, and only if method_7337()
                // and method_7325() are false and method_5805() is true. That player becomes the
                // method_5980 target before super runs, so the lock holds even if super then
                // rejects the hit.
                if (this.lockedFighterUuid == null && src instanceof class_1657 player) {
                    if (!player.method_7337() && !player.method_7325() && player.method_5805()) {
                        this.lockedFighterUuid = player.method_5667();
                        this.method_5980(player);
                    }
                }

                boolean hurt = super.method_5643(pSource, pAmount);

                // After super, true replaces its result when the living attacker fails
                // method_5805(), satisfies method_5722, or is a player with method_7337() or
                // method_7325(). Otherwise the result of super is returned.
                class_1297 entity = pSource.method_5529();
                if (entity instanceof class_1309 damageSource) {
                    if (!damageSource.method_5805() || this.method_5722(damageSource)) {
                        return true;
                    }

                    if (damageSource instanceof class_1657) {
                        class_1657 player1 = (class_1657) damageSource;
                        if (player1.method_7337() || player1.method_7325()) {
                            return true;
                        }
                    }
                }

                return hurt;
            }
        }
    }

    /**
     * Rolls only on the server and only for class_1309 direct sources, never for sources tagged
     * class_8103.field_42242 or with method_5530() set. The entity needs a roll under 20 out of
     * 100, then the attacker can cancel with DODGE_NEGATE_CHANCE as a percentage. For example,
     * 0.15 gives 15, under 20, but an attacker with 30 negate rolling 0.25 gives 25, under 30, so
     * no dodge happens.
     */
    private boolean shouldDodge(class_1282 source) {
        if (this.method_37908().method_8608()) {
            return false;
        } else {
            class_1297 direct = source.method_5526();
            if (!(direct instanceof class_1309)) {
                return false;
            } else {
                class_1309 attacker = (class_1309) direct;
                if (source.method_48789(class_8103.field_42242)) {
                    return false;
                } else if (source.method_5530()) {
                    return false;
                } else {
                    double dodgeChance = 20.0;
                    if (this.method_59922().method_43058() * 100.0 >= dodgeChance) {
                        return false;
                    } else {
                        double negate = attacker.method_45325(TensuraAttributes.DODGE_NEGATE_CHANCE);
                        if (attacker.method_59922().method_43058() * 100.0 < negate) {
                            return false;
                        } else {
                            // On a dodge, plays INSTANT_MOVE and calls teleportTowards with 5.0
                            // toward the current method_5968() target when there is one. It then
                            // sets field_6008 to 60 before reporting the hit as avoided.
                            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.INSTANT_MOVE.get(), class_3419.field_15248, 2.0F, 1.0F);
                            if (this.method_5968() != null) {
                                teleportTowards(this, this.method_5968(), 5.0);
                            }

                            this.field_6008 = 60;
                            return true;
                        }
                    }
                }
            }
        }
    }

    public boolean method_5675() {
        return false;
    }

    /**
     * Lists the Repeater skill, the same skill checkRepeater looks for on the locked fighter.
     */
    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueMysticismSkills.REPEATER.get());
    }

    @Override
    public void method_5665(@Nullable class_2561 pName) {
        // Keeps the boss bar title in step with method_5476() after the new name is applied.
        super.method_5665(pName);
        this.bossEvent.method_5413(this.method_5476());
    }

    @Override
    public void method_5837(class_3222 pPlayer) {
        // Adds the player to the boss bar here, and method_5742 below removes it, so bar
        // membership follows these two callbacks.
        super.method_5837(pPlayer);
        this.bossEvent.method_14088(pPlayer);
    }

    @Override
    public void method_5742(class_3222 pPlayer) {
        super.method_5742(pPlayer);
        this.bossEvent.method_14089(pPlayer);
    }

    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    public boolean isRecursionDepthActive() {
        return this.recursionDepthActive;
    }

    /**
     * Adds the amount to the UUID's running total with Map.merge and Float::sum, so hits of 10 and
     * 15 leave 25. The totals are read only by endRecursionDepth, and this method itself does not
     * check recursionDepthActive.
     */
    public void addRecursionDamage(UUID targetId, float amount) {
        this.recursionDepthMap.merge(targetId, amount, Float::sum);
    }

    /**
     * Returns 1.0F for a UUID with no stored multiplier.
     */
    public float getRecursionDepthMultiplier(UUID targetId) {
        return this.recursionDepthMultiplierMap.getOrDefault(targetId, 1.0F);
    }

    /**
     * Overwrites any earlier multiplier for the UUID; the value lasts until the next activation or
     * ending clears the map.
     */
    public void setRecursionDepthMultiplier(UUID targetId, float multiplier) {
        this.recursionDepthMultiplierMap.put(targetId, multiplier);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            if (this.recursionDepthActive && this.field_6012 >= this.recursionDepthEndTick) {
                this.endRecursionDepth();
            }

            IExistence existence = TensuraStorages.getExistenceFrom(this);
            // The negated pair is true when either value is below its maximum. Regeneration stops
            // only once method_6032() reaches method_6063() and spiritual health reaches
            // MAX_SPIRITUAL_HEALTH.
            if (!(this.method_6032() >= this.method_6063()) || !(existence.getSpiritualHealth() >= this.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH))) {
                if (this.field_6012 % 20 == 0) {
                    // Multiples of 200 take the large branch instead of the small one. In each
                    // 200-tick span, ticks 20 to 180 give nine small steps and tick 200 one large
                    // step. That totals 90 plus 75 through method_6025 and 450 plus 200 spiritual
                    // health.
                    if (this.field_6012 % 200 == 0) {
                        this.method_6025(75.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 200.0);
                        existence.markDirty();
                        // The large step also calls resetEffect, applies a 30-tick
                        // class_1294.field_5912 instance with all three flags false, and adds
                        // particles, the heal sound and two wave rings at a third and two thirds
                        // of the height.
                        TensuraStorages.resetEffect(this);
                        this.method_6092(new class_1293(class_1294.field_5912, 30, 0, false, false, false));
                        TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_17741, 1.0);
                        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), TensuraSoundEvents.GENERIC_HEAL.get(), class_3419.field_15248, 1.0F, 1.0F);
                        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getColorlessWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + (double) this.method_17682() * 0.33, this.method_23321());
                        TensuraParticleHelper.spawnServerParticles(this.method_37908(), TensuraParticleUtils.getColorlessWave(0.9F, this.method_17681() * 3.0F, -0.5F, true), this.method_23317(), this.method_23318() + (double) this.method_17682() * 0.66, this.method_23321());
                    } else {
                        this.method_6025(10.0F);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 50.0);
                    }

                }
            }
        }
    }

    @Override
    public boolean randomTeleport(class_1309 entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
        return ITeleportation.super.randomTeleport(entity, pX, pY, pZ, pBroadcastTeleport);
    }

    @Override
    @NotNull
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        class_1269 eating = this.handleEating(player, hand, itemstack);
        if (eating.method_23665()) {
            return eating;
        } else if (!this.method_37908().field_9236) {
            if (this.method_6181() && this.method_6171(player)) {
                class_1269 interaction = this.getInventoryInteraction(player, hand);
                if (interaction != class_1269.field_5811) {
                    return interaction;
                } else {
                    cycleCommands(this, player);
                    return class_1269.method_29236(this.method_37908().field_9236);
                }
            } else {
                return super.method_5992(player, hand);
            }
        } else {
            boolean flag = this.method_6171(player) || this.method_6181();
            return flag ? class_1269.field_21466 : class_1269.field_5811;
        }
    }

    @Override
    public void method_5983() {
        // After super, adds method_6025(3.0F) on each call.
        super.method_5983();
        this.method_6025(3.0F);
    }

    public boolean method_5974(double pDistanceToClosestPlayer) {
        return false;
    }

    @Override
    @NotNull
    public class_1315 method_5943(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, @Nullable class_1315 pSpawnData) {
        // method_5964 is skipped when the reason equals class_3730.field_16473; every other reason
        // gets the AXIOM and WALTZ stacks before super runs.
        if (!pReason.equals(class_3730.field_16473)) {
            this.method_5964(this.field_5974, pDifficulty);
        }

        return super.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
    }

    @Override
    protected void method_5964(class_5819 pRandom, class_1266 pDifficulty) {
        // Writes into the inventory slots that getSlotId maps from field_6173 and field_6171, then
        // calls updateContainerEquipment once both are set. pRandom and pDifficulty are not used.
        this.inventory.method_5447(this.getSlotId(class_1304.field_6173), new class_1799((class_1935) MysticismWeaponItems.AXIOM.get()));
        this.inventory.method_5447(this.getSlotId(class_1304.field_6171), new class_1799((class_1935) MysticismWeaponItems.WALTZ.get()));
        this.updateContainerEquipment();
    }

    protected float method_5929(class_1304 pSlot) {
        // Only the two hand slots can return non-zero. When the locked fighter fully has Repeater,
        // both return 1.0F. Otherwise dropMainhand picks one hand once: true gives field_6173 1.0F
        // and field_6171 0.0F, and false gives the reverse.
        if (pSlot != class_1304.field_6173 && pSlot != class_1304.field_6171) {
            return 0.0F;
        } else if (this.checkRepeater()) {
            return 1.0F;
        } else {
            if (this.dropMainhand == null) {
                this.dropMainhand = this.field_5974.method_43056();
            }

            return this.dropMainhand && pSlot == class_1304.field_6173 || !this.dropMainhand && pSlot == class_1304.field_6171 ? 1.0F : 0.0F;
        }
    }

    private boolean checkRepeater() {
        // False whenever getLockedFighter returns null, which includes every case where no player
        // has yet been locked by method_5643.
        class_1657 player = this.getLockedFighter();
        return player != null && SkillUtils.hasSkillFully(player, UniqueMysticismSkills.REPEATER.get());
    }

    @NotNull
    protected class_4095.class_5303<?> method_28306() {
        // SmartBrainProvider builds the brain from the sensors and activity groups declared below.
        return new SmartBrainProvider<>(this, true);
    }

    public List<ExtendedSensor<TalvovoEntity>> getSensors() {
        return ObjectArrayList.of(new ExtendedSensor[]{new NearbyLivingEntitySensor(), new HurtBySensor(), new SleepSensor()});
    }

    public BrainActivityGroup<TalvovoEntity> getCoreTasks() {
        // WakeUp's stop predicate calls method_18400 on the entity when sleep can no longer
        // continue, before returning true. MoveToWalkTarget runs with no cooldown, starts only
        // when method_24345() and method_6113() are both false, and stops while SubordinateAPI
        // reports an order to sit.
        return BrainActivityGroup.coreTasks(new class_4097[]{((WakeUp) (new WakeUp<TalvovoEntity>()).stopIf((entity) -> {
            if (!TensuraBehaviourHelper.canContinueToSleep(entity)) {
                entity.method_18400();
                return true;
            } else {
                return false;
            }
        })), new LookAtTarget(), new FirstApplicableBehaviour(new ExtendedBehaviour[]{(new MoveToWalkTarget<TalvovoEntity>()).cooldownFor((e) -> 0).startCondition((e) -> {
            return !e.method_24345() && !e.method_6113();
        }).stopIf(SubordinateAPI::isOrderedToSit)})});
    }

    public BrainActivityGroup<TalvovoEntity> getIdleTasks() {
        // FirstApplicableBehaviour runs the first entry whose conditions pass, so prey targeting
        // through shouldTarget comes before following the owner, wandering and the two look
        // setters. Item consumption starts and stops on shouldHeal. OneRandomBehaviour picks
        // either a swim-or-walk target, at speed 1.5 when method_5816() holds and 1.0 otherwise,
        // or an idle pause whose length comes from method_43051(30, 60).
        return BrainActivityGroup.idleTasks(new class_4097[]{new FirstApplicableBehaviour(new ExtendedBehaviour[]{TensuraBehaviourHelper.getPreyTargeting(this, (target) -> {
            return shouldTarget(target);
        }), new SubordinateFollowOwner().canTeleportOffGroundWhen((entity) -> {
            return false;
        }), TensuraBehaviourHelper.getMoveToWanderPos(), new SetPlayerLookTarget(), new SetRandomLookTarget()}), new InteractWithDoor(), (new HumanoidConsumeItem()).startCondition((entity) -> {
            return this.shouldHeal();
        }).stopIf((entity) -> {
            return !this.shouldHeal();
        }), new OneRandomBehaviour(new ExtendedBehaviour[]{(new FirstApplicableBehaviour(new ExtendedBehaviour[]{(new SetRandomSwimAndWalkTarget()).speedModifier((entity, pos) -> {
            return this.method_5816() ? 1.5F : 1.0F;
        }).cooldownFor((entity) -> 0).startCondition((entity) -> {
            return !this.method_24345() && !this.method_6113();
        })})), new Idle().runFor((entity) -> {
            return this.method_59922().method_43051(30, 60);
        })})});
    }

    public Map<class_4168, BrainActivityGroup<? extends TalvovoEntity>> getAdditionalTasks() {
        // Only the field_18597 activity gets an extra group, the humanoid sleep set, and
        // getSchedule switches to this same activity at 12000.
        Object2ObjectOpenHashMap<class_4168, BrainActivityGroup<? extends TalvovoEntity>> map = new Object2ObjectOpenHashMap();
        map.put(class_4168.field_18597, TensuraBehaviourHelper.getHumanoidSleepActivityGroup(this));
        return map;
    }

    public BrainActivityGroup<TalvovoEntity> getFightTasks() {
        // TalvovoRecursionDepthBehaviour comes first in the fight group, and shouldStopTarget
        // drops the target. Strafing runs only with a ranged weapon, while walking to the target
        // at speed 2.0 and the attack chain run only without one. In the chain the first usable
        // entry wins: spear with interval 5 and radius 25, crossbow with 10 and 30, bow with 10
        // and 25, then melee every 5.
        return BrainActivityGroup.fightTasks(new class_4097[]{new TalvovoRecursionDepthBehaviour(), new InvalidateAttackTarget<TalvovoEntity>().invalidateIf((mob, target) -> {
            return shouldStopTarget(mob, target);
        }), (new StrafeTarget()).stopStrafingWhen((entity) -> {
            return !this.usingRangedWeapon();
        }).startCondition((mob) -> {
            return ((PlayerLikeEntity) mob).usingRangedWeapon();
        }), (new SetWalkTargetToAttackTarget()).speedMod((owner, target) -> 2.0F).startCondition((entity) -> {
            return !this.usingRangedWeapon();
        }), (new FirstApplicableBehaviour(new ExtendedBehaviour[]{PlayerLikeEntity.getSpearAttack(20).attackInterval((entity) -> 5).attackRadius(25.0F), PlayerLikeEntity.getCrossbowAttack().attackInterval((entity) -> 10).attackRadius(30.0F), PlayerLikeEntity.getBowAttack().attackInterval((entity) -> 10).attackRadius(25.0F), (new AnimatableMeleeAttack(1)).attackInterval((entity) -> 5)})).startCondition((entity) -> {
            return !this.usingRangedWeapon();
        })});
    }

    public SmartBrainSchedule getSchedule() {
        // Built once on first call, with field_18595 from time 10 and field_18597 from 12000;
        // later calls return the cached schedule.
        if (this.schedule == null) {
            this.schedule = (new SmartBrainSchedule()).activityAt(10, class_4168.field_18595).activityAt(12000, class_4168.field_18597);
        }

        return this.schedule;
    }

    @Override
    public void method_18403(class_2338 blockPos) {
        // After super, stores the current method_8510() value in field_19385 and clears
        // field_18445, field_18446 and field_19293, so none of their earlier values remain.
        super.method_18403(blockPos);
        BrainUtils.setMemory(this, class_4140.field_19385, this.method_37908().method_8510());
        BrainUtils.clearMemory(this, class_4140.field_18445);
        BrainUtils.clearMemory(this, class_4140.field_18446);
        BrainUtils.clearMemory(this, class_4140.field_19293);
    }

    @Override
    public void method_18400() {
        // After super, records the current method_8510() value in field_20616.
        super.method_18400();
        BrainUtils.setMemory(this, class_4140.field_20616, this.method_37908().method_8510());
    }

    static {
        // Static initializers run in textual order, so PHASE is registered here before DYING,
        // whose initializer sits further down the class.
        PHASE = class_2945.method_12791(TalvovoEntity.class, class_2943.field_13327);
    }

    /**
     * Inner (non-static) ExtendedBehaviour that only decides when the mode starts. start hands
     * over to activateRecursionDepth, which repeats the client and cooldown checks itself.
     */
    public class TalvovoRecursionDepthBehaviour extends ExtendedBehaviour<TalvovoEntity> {

        /**
         * Start condition: a living method_5968() target, canUseRecursionDepth() true, and a
         * squared distance from method_5858 of at most 144. A target 10 away gives 100 and passes;
         * one 13 away gives 169 and fails.
         */
        protected boolean method_18919(class_3218 level, TalvovoEntity entity) {
            class_1309 target = entity.method_5968();
            // target must be within 12 blocks
            return target != null && target.method_5805()
                    && entity.canUseRecursionDepth()
                    && entity.method_5858(target) <= 12.0 * 12.0;
        }

        @Override
        protected void start(TalvovoEntity entity) {
            entity.activateRecursionDepth();
        }

        @Override
        protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
            return List.of(Pair.of(class_4140.field_22355, class_4141.field_18456));
        }
    }

    private void endRecursionDepth() {
        // The guard makes a second call after ending do nothing, because the flag is already
        // false.
        if (this.recursionDepthActive) {
            this.recursionDepthActive = false;
            if (this.method_37908() instanceof class_3218 serverLevel) {
                // Bursts are dealt only on a class_3218 level, using one source built once with
                // resistance and barrier bypass levels of 1.0F.
                class_1282 repeaterSrc = MysticismDamageHelper.create(this, MysticismDamageTypes.REPEATED).tensura$setResistanceBypassLevel(1.0F);
                repeaterSrc = repeaterSrc.tensura$setBarrierBypassLevel(1.0F);
                // Entries with totals of 0 or below are skipped, and UUIDs that do not resolve
                // through method_14190 to a class_1309 passing method_5805() are ignored. Each
                // remaining target takes 1.5 times its total, so 40 recorded becomes a 60 burst.
                for (var entry : this.recursionDepthMap.entrySet()) {
                    float total = entry.getValue();
                    if (total <= 0.0F) continue;
                    class_1297 entity = serverLevel.method_14190(entry.getKey());
                    if (entity instanceof class_1309 target && target.method_5805()) {
                        float burst = total * 1.5f;
                        // bypass invulnerability frames so the burst always lands
                        target.field_6008 = 0;
                        target.method_5643(repeaterSrc, burst);
                    }
                }
            }
            // Both maps are cleared and the cooldown starts even when no burst was dealt. An
            // activation at 1000 that ends at 1100 allows the next one at 1700.
            this.recursionDepthMap.clear();
            this.recursionDepthMultiplierMap.clear();
            this.recursionDepthCooldownEndTick = this.field_6012 + 600;
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    TensuraSoundEvents.BUFF_DEACTIVATE.get(), class_3419.field_15251, 1.5F, 1.0f);
        }
    }

    /**
     * Synced flag saved and loaded as Dying; while true, updatePoses sets the
     * class_4050.field_18078 pose instead of running the inherited pose logic.
     */
    private static final class_2940<Boolean> DYING =
            class_2945.method_12791(TalvovoEntity.class, class_2943.field_13323);

    public boolean isDying() {
        return this.field_6011.method_12789(DYING);
    }

    public void setDying(boolean dying) {
        this.field_6011.method_12778(DYING, dying);
    }

    @Override
    protected void updatePoses() {
        if (this.isDying()) {
            this.method_18380(class_4050.field_18078);
        } else {
            super.updatePoses();
        }
    }

    public boolean canUseRecursionDepth() {
        // True only when the mode is off and field_6012 has reached the cooldown end. That end
        // starts at 0, so a new instance can activate as soon as the behaviour's other checks
        // pass.
        return !this.recursionDepthActive && this.field_6012 >= this.recursionDepthCooldownEndTick;
    }

    public void activateRecursionDepth() {
        // Client calls and calls during cooldown return early; re-checking canUseRecursionDepth
        // makes direct calls obey the same cooldown as the behaviour.
        if (this.method_37908().method_8608()) return;
        if (!canUseRecursionDepth()) return;
        this.recursionDepthActive = true;
        // The window lasts 100 ticks: activating at field_6012 1000 sets the end to 1100, which
        // method_5773 checks with >=. Both maps are cleared so totals from an earlier run cannot
        // carry over.
        this.recursionDepthEndTick = this.field_6012 + 100;
        this.recursionDepthMap.clear();
        this.recursionDepthMultiplierMap.clear();
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15251, 1.5F, 1.0f);
        if (this.method_37908() instanceof class_3218) {
            TensuraParticleHelper.addServerParticlesAroundSelf(this, class_2398.field_11207, 1.5);
        }
    }
}
