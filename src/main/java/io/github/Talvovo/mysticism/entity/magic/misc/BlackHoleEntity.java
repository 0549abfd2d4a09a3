/*
 * Runs a growing black hole that, on each server tick, pulls nearby entities toward its centre,
 * hurts or absorbs whatever reaches the inner event horizon, and every tenth tick tears blocks out
 * as falling blocks aimed at itself. The synced size drives the hitbox, every radius, the pull
 * strength, the damage ramp and the final explosion, and absorbing items, falling blocks or kills
 * raises it. The hole ends when the trigger countdown reaches zero or its age reaches the max
 * lifetime; either way it discards itself and spawns a MagicExplosion. Owner, skill, costs and
 * damage settings are set by the caller and round-trip through NBT, while client copies only draw
 * swirling particles.
 */
package io.github.Talvovo.mysticism.entity.magic.misc;

import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Size, max lifetime and the skill tag live in synced data; the other settings are plain fields
 * read by the server-side tick.
 */
public class BlackHoleEntity extends class_1297 {

    // ===== Data accessors =====
    private static final class_2940<Float> DATA_SIZE_MODIFIER = class_2945.method_12791(
            BlackHoleEntity.class, class_2943.field_13320);
    /**
     * Age at which the hole explodes on its own; defaults to 120 ticks.
     */
    private static final class_2940<Integer> DATA_MAX_LIFETIME = class_2945.method_12791(
            BlackHoleEntity.class, class_2943.field_13327);
    /**
     * Serialized skill instance; an empty compound means no skill, which getSkill turns into null.
     */
    protected static final class_2940<class_2487> INSTANCE_TAG = class_2945.method_12791(
            BlackHoleEntity.class, class_2943.field_13318);

    // ===== Constants =====
    private static final double BASE_GRAVITY_RADIUS = 20.0;
    /**
     * At scale 1 the horizon is 1 block, so only targets within a block of the centre are absorbed
     * or hurt.
     */
    private static final double BASE_EVENT_HORIZON = 1.0;
    /**
     * Scaled by the square root of size: scale 4 gives 0.24 before the distance falloff.
     */
    private static final double BASE_PULL_STRENGTH = 0.12;
    /**
     * Outer rip radius is 12 × size before caps, so the 16 cap binds from about size 1.34 upward.
     */
    private static final double BASE_RIP_RADIUS = 12.0;

    // Maximum number of blocks ripped from the outer ring per ripping cycle.
    private static final int RIPS_PER_TICK = 2;

    // Upper bound for the pull and rip radii; 0 means no extra limit.
    private int maxRadius = 0;

    // Cap on falling blocks spawned per ripping cycle.
    private static final int MAX_FALLING_BLOCKS = 150;

    // Hard cap for all pull and rip radii.
    private static final double HARD_RADIUS_CAP = 16.0;

    private int activeFallingBlocks = 0;

    // Owner / skill / cost tracking
    @Nullable
    private UUID ownerUUID;
    /**
     * Filled from ownerUUID by getOwner and refreshed once the cached entity has been removed.
     */
    @Nullable
    private class_1297 cachedOwner;

    // Overridable fields
    protected float damage = 0.0F;
    protected float secondaryDamage = 0.0F;
    /**
     * -1 means no countdown; a positive value drops by one per server tick and the hole explodes
     * on the tick it is found at 0.
     */
    protected int triggerTimer = -1;
    protected double apCost = 0.0;
    protected double mpCost = 0.0;
    protected int mode = 0;
    protected boolean elementalAttack = false;
    /**
     * When true, only the inner shell is ripped and the random outer-ring pass is skipped.
     */
    protected boolean limitedGriefing = false;

    // Damage scaling fields
    protected float maxDamage;
    /**
     * Damage reached when size reaches the cap; see computeScaledDamage.
     */
    protected float maxSecondaryDamage;
    /**
     * Ceiling shared by setSizeModifier and computeScaledDamage, so damage peaks exactly where
     * growth stops.
     */
    protected float maxSize;

    public BlackHoleEntity(class_1299<BlackHoleEntity> entityType, class_1937 level) {
        super(entityType, level);
        // Turns on the base entity's no-clip flag.
        this.field_5960 = true;
    }

    public BlackHoleEntity(class_1937 pLevel, @Nullable class_1309 pOwner) {
        // Owner is set after the type constructor; a null owner leaves ownerUUID unset, so every
        // entity counts as a target.
        this((class_1299) MysticismSkillEntityTypes.BLACK_HOLE.get(), pLevel);
        this.setOwner(pOwner);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Size 1 is the reference scale that all radius and damage formulas are built around.
        builder.method_56912(DATA_SIZE_MODIFIER, 1.0F);
        builder.method_56912(INSTANCE_TAG, new class_2487());
        builder.method_56912(DATA_MAX_LIFETIME, 120);
    }

    // ===== Size scaling =====
    public float getSizeModifier() {
        return this.field_6011.method_12789(DATA_SIZE_MODIFIER);
    }

    public void setSizeModifier(float size) {
        // Clamp to maxSize, or to 10 when no maximum is set.
        float cap = maxSize > 0.0F ? maxSize : 10.0F;
        // Only the upper end is clamped; zero or negative sizes are stored as given.
        this.field_6011.method_12778(DATA_SIZE_MODIFIER, Math.min(size, cap));
        this.method_18382(); // recalculate bounding box
    }

    @Override
    public void method_5674(class_2940<?> data) {
        // Clients receive size changes through the data tracker, so the hitbox is recomputed here
        // as well as in setSizeModifier.
        if (DATA_SIZE_MODIFIER.equals(data)) {
            this.method_18382();
        }
        super.method_5674(data);
    }

    // ===== Skill instance =====
    public ManasSkillInstance getSkill() {
        // Rebuilds the instance from the stored tag on each call; an empty tag yields null.
        return this.field_6011.method_12789(INSTANCE_TAG).method_33133()
                ? null
                : ManasSkillInstance.fromNBT(this.field_6011.method_12789(INSTANCE_TAG));
    }

    public void setSkill(@Nullable ManasSkillInstance instance) {
        this.field_6011.method_12778(INSTANCE_TAG, instance == null ? new class_2487() : instance.toNBT());
    }

    public void setSkill(class_1309 entity, ManasSkillInstance instance, TensuraSkill skill, int mode) {
        setSkill(entity, instance, skill, mode, 1.0F);
    }

    /**
     * Costs come from the skill at the given mode and are scaled: an aura cost of 100 with
     * multiplier 0.5 stores an AP cost of 50.
     */
    public void setSkill(class_1309 entity, ManasSkillInstance instance, TensuraSkill skill, int mode, float costMultiplier) {
        this.setSkill(instance);
        this.setApCost(skill.getAuraCost(entity, instance, mode) * costMultiplier);
        this.setMpCost(skill.getMagiculeCost(entity, instance, mode) * costMultiplier);
    }

    // ===== Dimensions =====
    @Override
    public class_4048 method_18377(class_4050 pose) {
        // Scales the type's base dimensions by the size, so size 2 doubles width and height.
        return super.method_18377(pose).method_18383(this.getSizeModifier());
    }

    // ===== NBT =====
    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10548("BlackHoleSize", this.getSizeModifier());
        tag.method_10548("MaxSize", this.maxSize);
        // Stored as a short, so only values within the short range read back unchanged.
        tag.method_10575("MaxRadius", (short) this.maxRadius);
        tag.method_10548("Damage", this.damage);
        tag.method_10548("MaxDamage", this.maxDamage);
        tag.method_10548("SecondaryDamage", this.secondaryDamage);
        tag.method_10548("MaxSecondaryDamage", this.maxSecondaryDamage);

        if (this.ownerUUID != null) {
            tag.method_25927("Owner", this.ownerUUID);
        }
        // Written only when the tag holds a skill.
        if (this.getSkill() != null) {
            tag.method_10566("skill", this.field_6011.method_12789(INSTANCE_TAG));
        }

        tag.method_10569("Mode", this.mode);
        tag.method_10556("ElementalAttack", this.elementalAttack);
        tag.method_10556("LimitedGriefing", this.limitedGriefing);
        tag.method_10549("APCost", this.apCost);
        tag.method_10549("MPCost", this.mpCost);
        tag.method_10569("MaxLifetime", this.getMaxLifetime());
        // Age and countdown are saved so a reloaded hole resumes instead of restarting its
        // lifetime.
        tag.method_10569("TickCount", this.field_6012);
        tag.method_10569("TriggerTimer", this.triggerTimer);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        // Keys missing from the tag read as 0, so a partial tag gives maxSize 0 and the default
        // cap of 10.
        this.setMaxSize(tag.method_10583("MaxSize"));
        if (tag.method_10545("BlackHoleSize")) {
            // BlackHoleSize is applied after MaxSize is restored, so this clamp uses the saved
            // maxSize.
            this.setSizeModifier(tag.method_10583("BlackHoleSize"));
        }
        this.setMaxRadius(tag.method_10568("MaxRadius"));
        this.setDamage(tag.method_10583("Damage"));
        this.setMaxDamage(tag.method_10583("MaxDamage"));
        this.setSecondaryDamage(tag.method_10583("SecondaryDamage"));
        this.setMaxSecondaryDamage(tag.method_10583("MaxSecondaryDamage"));

        // Only the UUID is restored; getOwner looks the entity up again on the server.
        if (tag.method_25928("Owner")) {
            this.ownerUUID = tag.method_25926("Owner");
        }
        if (tag.method_10573("skill", 10)) {
            this.field_6011.method_12778(INSTANCE_TAG, tag.method_10562("skill"));
        }

        this.setMode(tag.method_10550("Mode"));
        this.setElementalAttack(tag.method_10577("ElementalAttack"));
        this.setLimitedGriefing(tag.method_10577("LimitedGriefing"));
        this.setApCost(tag.method_10574("APCost"));
        this.setMpCost(tag.method_10574("MPCost"));

        // Guarded so tags without these keys keep the default lifetime of 120, the current age and
        // a countdown of -1.
        if (tag.method_10545("MaxLifetime")) {
            this.setMaxLifeTime(tag.method_10550("MaxLifetime"));
        }
        if (tag.method_10545("TickCount")) {
            this.field_6012 = tag.method_10550("TickCount");
        }
        if (tag.method_10545("TriggerTimer")) {
            this.triggerTimer = tag.method_10550("TriggerTimer");
        }
	}

    // ===== Tick =====
    @Override
    public void method_5773() {
        super.method_5773();

        double centerX = this.method_23317();
        // Centre sits half a size above the base: size 2 puts it 1 block up. Every pull, rip and
        // the explosion use this point.
        double centerY = this.method_23318() + 0.5 * this.getSizeModifier();
        double centerZ = this.method_23321();

        // Client copies only draw particles; movement, damage, block changes and the explosion all
        // happen on the server.
        if (this.method_37908().field_9236) {
            spawnParticles(centerX, centerY, centerZ);
        } else {
            // Countdown example: triggerTimer 3 becomes 2, 1, 0 over three ticks, and the fourth
            // tick explodes.
            if (triggerTimer > 0) {
                triggerTimer--;
            } else if (triggerTimer == 0) {
                triggerTimer = -1;
                // Discarded and returned from at once, so gravity does not run on the final tick.
                this.method_31472();
                triggerExplosion(centerX, centerY, centerZ);
                return;
            }

            // Lifetime ends the hole even with no countdown set.
            if (this.field_6012 >= this.getMaxLifetime()) {
                this.method_31472();
                triggerExplosion(centerX, centerY, centerZ);
                return;
            }

            gravity(centerX, centerY, centerZ);
        }
    }

    private void triggerExplosion(double cx, double cy, double cz) {
        float scaleMultiplier = getSizeModifier();
        MagicExplosion explosion = new MagicExplosion(this.method_37908(), this.getOwner());
        // Explosion scales linearly with size: size 2 gives 200 secondary damage and size 50.
        explosion.setSecondaryDamage(100.0F * scaleMultiplier);
        explosion.setSize(25.0F * scaleMultiplier);
        explosion.setTickEachHit(1);
        explosion.method_5814(cx, cy + 0.2, cz);
        explosion.setVisualOnly(false);
        this.method_37908().method_8649(explosion);
    }

    private void gravity(double cx, double cy, double cz) {
        float currentScale = this.getSizeModifier();

        // --- 1. Radii and pull strength (hard capped) ---
        // We calculate the base blocks radius first
        double baseGravityRadius = Math.min(BASE_GRAVITY_RADIUS * (1.0 + (currentScale - 1.0) * 0.5), HARD_RADIUS_CAP);

        // Scale 1 gives gravity radius min(20, 16) = 16, horizon 1, pull 0.12 and suck radius 3;
        // scale 3 gives 16, 3, about 0.208 and 9.
        double eventHorizon = Math.min(BASE_EVENT_HORIZON * currentScale, HARD_RADIUS_CAP);
        double pullStrength = BASE_PULL_STRENGTH * Math.sqrt(currentScale);
        double instantSuckRadius = Math.min(3.0 * currentScale, HARD_RADIUS_CAP);

        // Apply maxRadius to non-living targets and block ripping
        if (maxRadius > 0) {
            // maxRadius never limits the event horizon, only the hard cap does.
            baseGravityRadius = Math.min(baseGravityRadius, maxRadius);
            instantSuckRadius = Math.min(instantSuckRadius, maxRadius);
        }

        // --- 2. WIDER LIVING ENTITY AURA ---
        // Living entities are pulled from 1.25x the base radius, still hard capped.
        double livingGravityRadius = Math.min(baseGravityRadius * 1.25, HARD_RADIUS_CAP);

        // Apply maxRadius to living entities as well
        if (maxRadius > 0) {
            // The living radius exceeds the base one only when the base is below 12.8, for example
            // 14 → 16 at size 0.4.
            livingGravityRadius = Math.min(livingGravityRadius, maxRadius);
        }

        // Search radius is the largest of the two
        double searchRadius = Math.max(baseGravityRadius, livingGravityRadius);

        // Cube bounding the entity query; the distance test below trims it to a sphere.
        class_238 pullZone = new class_238(
                cx - searchRadius, cy - searchRadius, cz - searchRadius,
                cx + searchRadius, cy + searchRadius, cz + searchRadius
        );

        // The query leaves out this entity itself.
        for (class_1297 target : this.method_37908().method_8335(this, pullZone)) {

            // Spectators and dead entities are left alone.
            if (target.method_7325() || !target.method_5805()) continue;

            if (target instanceof class_1309 living) {
                if (living.method_56992()) continue;
                // Living targets with gravity attack nullification toggled are immune to both pull
                // and damage.
                if (SkillUtils.isSkillToggled(living, ResistanceSkills.GRAVITY_ATTACK_NULLIFICATION.get())) continue;
            }

            // The owner and entities allied to it are skipped; with no owner everything passes.
            if (!this.targetNotAlly(target)) continue;

            // Determine which zone this entity falls into
            boolean isLiving = target instanceof class_1309;

            // Determine the specific radius to check against
            double activeRadius = isLiving ? livingGravityRadius : baseGravityRadius;

            // --- PULL STRENGTH ---
            double activePullStrength = isLiving ? pullStrength * 1.5 : pullStrength;

            double dx = cx - target.method_23317();
            // Falling blocks are aimed from just above their base, other targets from their eye
            // height.
            double dy = cy - ((target instanceof class_1540) ? target.method_23318() + 0.25 : target.method_23320());
            double dz = cz - target.method_23321();
            double distanceSq = dx * dx + dy * dy + dz * dz;
            double distance = Math.sqrt(distanceSq);

            // Skip targets outside the active radius or at the exact center
            if (distance > activeRadius || distance <= 0.01) continue;

            // --- INTERACTION WITH CENTER ---
            if (distance <= eventHorizon) {
                // Items and falling blocks inside the horizon are deleted and grow the hole by
                // 0.01; each uses the size read at the start of the tick, so several absorbed in
                // one tick still add only 0.01 in total.
                if (target instanceof class_1542 || target instanceof class_1540) {
                    target.method_31472();
                    this.setSizeModifier(currentScale + 0.01f);
                } else if (target instanceof class_1309) {
                    // With the default damages of 0, both hits resolve to 30.
                    float primaryDmg = computeScaledDamage(this.damage, this.maxDamage, currentScale);
                    float secondaryDmg = computeScaledDamage(this.secondaryDamage, this.maxSecondaryDamage, currentScale);

                    class_1282 source = TensuraDamageTypes.getIndirectEntityDamageSource(
                                    this.method_37908(), TensuraDamageTypes.GRAVITY_ELEMENTAL, this.getOwner(), null)
                            .tensura$setResistanceBypassLevel(1.0F)
                            .tensura$setBarrierBypassLevel(3.0F)
                            .tensura$setDodgeBypass();

                    class_1282 secondSource = TensuraDamageTypes.getIndirectEntityDamageSource(
                                    this.method_37908(), TensuraDamageTypes.MAGIC_GENERIC, this.getOwner(), null)
                            .tensura$setResistanceBypassLevel(1.0F)
                            .tensura$setBarrierBypassLevel(3.0F)
                            .tensura$setDodgeBypass();

                    // Both hits name the owner as attacker and carry raised resistance, barrier
                    // and dodge bypass.
                    TensuraDamageHelper.hurtDouble(target, source, primaryDmg, secondSource, secondaryDmg);
                    // A kill grows the hole by 0.08 from the tick's starting size, replacing any
                    // 0.01 growth set earlier in the same tick.
                    if (!target.method_5805()) {
                        this.setSizeModifier(currentScale + 0.08f);
                    }
                }
                // Targets inside the horizon receive no pull this tick.
                continue;
            }

            // --- PHYSICS PULL ---
            double forceModifier = (activeRadius - distance) / activeRadius;
            double force = forceModifier * activePullStrength;
            if (target instanceof class_1657) force *= 2.5;

            class_243 currentVelocity = target.method_18798();
            // Adds a sideways push along (-dz, dx), perpendicular to the pull and at most 0.02 per
            // tick, so targets spiral in instead of falling straight.
            double orbitX = (-dz / distance) * 0.02 * forceModifier;
            double orbitZ = (dx / distance) * 0.02 * forceModifier;

            // Added to the existing velocity, so the pull builds up tick after tick.
            double motionX = currentVelocity.field_1352 + (dx / distance) * force + orbitX;
            double motionY = currentVelocity.field_1351 + (dy / distance) * force;
            double motionZ = currentVelocity.field_1350 + (dz / distance) * force + orbitZ;

            if (target instanceof class_1657) {
                // Players get an extra half of the vertical pull and a 0.4 upward kick while on
                // the ground, lifting them off it.
                motionY += (dy / distance) * force * 0.5;
                if (target.method_24828()) motionY += 0.4;
            }
            // Falling blocks keep 85% of their vertical speed plus half the vertical pull,
            // replacing the value computed above.
            if (target instanceof class_1540) motionY = motionY * 0.85 + (dy / distance) * (force * 0.5);

            target.method_18800(motionX, motionY, motionZ);
            target.field_6007 = true;
            target.field_6037 = true;
        }

        // --- BLOCK RIPPING ---
        if (this.field_6012 % 10 == 0 && this.method_37908() instanceof class_3218 serverLevel && this.shouldGrief()) {

            // Runs every 10th tick on the server, only when shouldGrief allows. Horizon 1 gives
            // blockRadius 1, a 3×3×3 cube, of which only blocks within the horizon distance become
            // air; negative-hardness blocks stay.
            int blockRadius = (int) Math.floor(eventHorizon + 0.5);
            class_2338 centerPos = class_2338.method_49637(cx, cy, cz);

            for (class_2338 pos : class_2338.method_10097(
                    centerPos.method_10069(-blockRadius, -blockRadius, -blockRadius),
                    centerPos.method_10069(blockRadius, blockRadius, blockRadius))) {
                class_2680 state = this.method_37908().method_8320(pos);
                if (state.method_26215()) continue;
                if (state.method_26214(this.method_37908(), pos) < 0.0f) continue;
                if (pos.method_10268(cx, cy, cz) <= eventHorizon * eventHorizon) {
                    // Core blocks are replaced outright, with no falling block spawned.
                    serverLevel.method_8501(pos, class_2246.field_10124.method_9564());
                }
            }

            ripSurroundingBlocks(serverLevel, cx, cy, cz, instantSuckRadius, eventHorizon);
        }
    }

    /**
     * Zero or negative base damage falls back to a flat 30, and a max not above the base returns
     * the base. Otherwise damage ramps linearly from base at size 1 to max at the size cap.
     * Example: base 10, max 50, maxSize 5, size 3 gives t = 2/4 = 0.5 and 30 damage.
     */
    private float computeScaledDamage(float baseDamage, float maxDamage, float currentScale) {
        if (baseDamage <= 0.0F) return 30.0F;
        if (maxDamage <= baseDamage) return baseDamage;
        float sizeCap = this.maxSize > 0.0F ? this.maxSize : 10.0F;
        // A cap of 1 or less makes t 1, so the full max applies at once; sizes below 1 clamp to t
        // 0.
        float t = sizeCap > 1.0F ? (currentScale - 1.0F) / (sizeCap - 1.0F) : 1.0F;
        t = Math.clamp(t, 0.0F, 1.0F);
        return baseDamage + t * (maxDamage - baseDamage);
    }

    /**
     * Two passes: a full sweep of the shell between horizon + 0.5 and the suck radius, then a few
     * random samples in the outer ring. Both turn blocks into falling blocks aimed at the centre.
     */
    private void ripSurroundingBlocks(class_3218 world, double cx, double cy, double cz,
                                      double instantSuckRadius, double eventHorizon) {
        class_2338 centerPos = class_2338.method_49637(cx, cy, cz);
        class_5819 random = world.method_8409();

        int spawnedThisCycle = 0;
        // Example: suck radius 3 scans a 7×7×7 cube and, with horizon 1, keeps positions more than
        // 1.5 and at most 3 from the centre.
        int r = (int) Math.ceil(instantSuckRadius);

        for (class_2338 targetPos : class_2338.method_10097(
                centerPos.method_10069(-r, -r, -r),
                centerPos.method_10069(r, r, r))) {

            // Stops at 150 per cycle; the random pass is then skipped too.
            if (spawnedThisCycle >= MAX_FALLING_BLOCKS) break;

            double distSqr = targetPos.method_10268(cx, cy, cz);
            if (distSqr > instantSuckRadius * instantSuckRadius) continue;
            if (distSqr <= (eventHorizon + 0.5) * (eventHorizon + 0.5)) continue;

            class_2680 state = world.method_8320(targetPos);
            if (state.method_26215()) continue;
            if (state.method_26214(world, targetPos) < 0.0f) continue;

            pullBlocks(world, targetPos, cx, cy, cz, 0.08);
            spawnedThisCycle++;
        }

        if (limitedGriefing) return;
        if (spawnedThisCycle >= MAX_FALLING_BLOCKS) return;

        double currentScale = this.getSizeModifier();
        // Example: size 1 gives 12, and size 1.5 gives 18, capped to 16.
        double outerRipRadius = Math.min(BASE_RIP_RADIUS * currentScale, HARD_RADIUS_CAP);

        // Apply maxRadius to the outer ring ripping as well
        if (maxRadius > 0) {
            outerRipRadius = Math.min(outerRipRadius, maxRadius);
        }

        int remainingBudget = MAX_FALLING_BLOCKS - spawnedThisCycle;
        // At most RIPS_PER_TICK blocks from up to 30 random tries, so a sparse ring may yield
        // fewer.
        int cap = Math.min(RIPS_PER_TICK, remainingBudget);
        int chippedBlocksCount = 0;

        for (int i = 0; i < 30 && chippedBlocksCount < cap; i++) {
            // Each offset is uniform over −R..R, with R the radius truncated; samples outside the
            // outer sphere or inside the suck radius are thrown away.
            int rx = random.method_43048((int)outerRipRadius * 2 + 1) - (int)outerRipRadius;
            int ry = random.method_43048((int)outerRipRadius * 2 + 1) - (int)outerRipRadius;
            int rz = random.method_43048((int)outerRipRadius * 2 + 1) - (int)outerRipRadius;
            class_2338 targetPos = centerPos.method_10069(rx, ry, rz);

            double distSqr = targetPos.method_10268(cx, cy, cz);
            if (distSqr > outerRipRadius * outerRipRadius) continue;
            if (distSqr <= instantSuckRadius * instantSuckRadius) continue;

            class_2680 state = world.method_8320(targetPos);
            if (state.method_26215()) continue;
            if (state.method_26214(world, targetPos) < 0.0f) continue;

            // Outer-ring blocks start slower than the inner shell (0.03 against 0.08) and are then
            // drawn in by the gravity loop.
            pullBlocks(world, targetPos, cx, cy, cz, 0.03);
            chippedBlocksCount++;
        }
    }

    private void pullBlocks(class_3218 world, class_2338 targetPos, double cx, double cy, double cz, double initialForce) {
        class_2680 state = world.method_8320(targetPos);
        // Skips air, negative-hardness blocks and blocks whose fluid state reports method_15771.
        if (state.method_26215() || state.method_26227().method_15771()) return;
        if (state.method_26214(world, targetPos) < 0.0f) return;

        class_1540 fallingBlock = class_1540.method_40005(world, targetPos, state);
        fallingBlock.field_7193 = false;
        fallingBlock.field_7189 = true;

        double dx = cx - fallingBlock.method_23317();
        double dy = cy - fallingBlock.method_23318();
        double dz = cz - fallingBlock.method_23321();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Gives a starting speed of initialForce along the unit vector to the centre; a block
        // essentially at the centre gets none.
        if (dist > 0.001) {
            class_243 initialPull = new class_243(dx / dist, dy / dist, dz / dist).method_1021(initialForce);
            fallingBlock.method_18799(initialPull);
        }

        world.method_8501(targetPos, class_2246.field_10124.method_9564());
    }

    private void spawnParticles(double cx, double cy, double cz) {
        class_5819 random = this.method_37908().method_8409();
        float scale = this.getSizeModifier();
        // Four particles per client tick on a ring 1 to 4 × size from the centre, within half a
        // size above or below it.
        for (int i = 0; i < 4; i++) {
            double angle = random.method_43058() * Math.PI * 2;
            double radius = (1.0 + random.method_43058() * 3.0) * scale;
            double height = ((random.method_43058() - 0.5) * 1.0) * scale;

            double spawnX = cx + Math.cos(angle) * radius;
            double spawnY = cy + height;
            double spawnZ = cz + Math.sin(angle) * radius;

            // Drift inward at 6% of the offset per tick.
            double dx = (cx - spawnX) * 0.06;
            double dy = (cy - spawnY) * 0.06;
            double dz = (cz - spawnZ) * 0.06;

            // Swirl speed falls with radius: size 1 at radius 1.8 gives 0.22 / 2.0 = 0.11, so
            // inner particles circle faster.
            double swirlSpeed = (0.22 * scale) / (radius + 0.2);

            // Tangent to the ring at the spawn angle, which sets the direction of rotation.
            double tangentX = -Math.sin(angle) * swirlSpeed;
            double tangentZ = Math.cos(angle) * swirlSpeed;

            this.method_37908().method_8406(
                    class_2398.field_11219,
                    spawnX, spawnY, spawnZ,
                    dx + tangentX, dy, dz + tangentZ
            );
        }
    }

    // ===== Owner tracking =====
    public void setOwner(@Nullable class_1297 pOwner) {
        // A null owner is ignored, keeping any owner already set.
        if (pOwner != null) {
            this.ownerUUID = pOwner.method_5667();
            this.cachedOwner = pOwner;
        }
    }

    @Nullable
    public class_1297 getOwner() {
        // Uses the cached entity until it is removed, then looks the UUID up on the server. On the
        // client with no usable cache it returns null, and the server lookup can also return null.
        if (this.cachedOwner != null && !this.cachedOwner.method_31481()) {
            return this.cachedOwner;
        } else if (this.ownerUUID != null) {
            class_1937 level = this.method_37908();
            if (level instanceof class_3218 serverLevel) {
                this.cachedOwner = serverLevel.method_14190(this.ownerUUID);
                return this.cachedOwner;
            }
        }
        return null;
    }

    protected boolean ownedBy(class_1297 pEntity) {
        // False when no owner UUID is stored.
        return pEntity.method_5667().equals(this.ownerUUID);
    }

    // ===== Radius and lifetime =====
    public void setMaxRadius(int pLife) {
        // Takes effect on the next gravity tick; it only lowers radii and never lifts them past
        // the hard cap.
        this.maxRadius = pLife;
    }

	public int getMaxRadius() {
		return maxRadius;
	}

    public void setMaxLifeTime(int pLife) {
        // Lowering it to the current age or below ends the hole on the next server tick.
        this.field_6011.method_12778(DATA_MAX_LIFETIME, pLife);
    }

    public int getMaxLifetime() {
        return this.field_6011.method_12789(DATA_MAX_LIFETIME);
    }

	public float getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(float maxSize) {
		this.maxSize = maxSize;
	}

	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getSecondaryDamage() {
		return secondaryDamage;
	}

	public void setSecondaryDamage(float secondaryDamage) {
		this.secondaryDamage = secondaryDamage;
	}

	public int getTriggerTimer() {
		return triggerTimer;
	}

	public double getApCost() {
		return apCost;
	}

	public void setApCost(double apCost) {
		this.apCost = apCost;
	}

	public double getMpCost() {
		return mpCost;
	}

	public void setMpCost(double mpCost) {
		this.mpCost = mpCost;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public boolean isElementalAttack() {
		return elementalAttack;
	}

	public void setElementalAttack(boolean elementalAttack) {
		this.elementalAttack = elementalAttack;
	}

	public boolean isLimitedGriefing() {
		return limitedGriefing;
	}

	public void setLimitedGriefing(boolean limitedGriefing) {
		this.limitedGriefing = limitedGriefing;
	}

    protected boolean shouldGrief() {
        // Non-player owners follow the vanilla mob griefing rule; player-owned or ownerless holes
        // follow the skill griefing game rule.
        return this.getOwner() != null && !this.getOwner().method_5864().equals(class_1299.field_6097)
                ? this.method_37908().method_8450().method_8355(class_1928.field_19388)
                : TensuraGameRules.canSkillGrief(this.method_37908());
    }

    public boolean targetNotAlly(class_1297 entity) {
        // With no owner resolved, including on the client, every entity is a valid target.
        if (this.getOwner() == null) return true;
        if (entity.method_5722(this.getOwner())) return false;
        return entity != this.getOwner();
    }

	public float getMaxDamage() {
		return maxDamage;
	}

	public void setMaxDamage(float maxDamage) {
		this.maxDamage = maxDamage;
	}

	public float getMaxSecondaryDamage() {
		return maxSecondaryDamage;
	}

	public void setMaxSecondaryDamage(float maxSecondaryDamage) {
		this.maxSecondaryDamage = maxSecondaryDamage;
	}


}
