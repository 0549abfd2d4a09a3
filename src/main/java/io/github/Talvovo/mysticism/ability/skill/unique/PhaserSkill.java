/*
 * Implements a four-mode skill: ejecting stored items as projectiles that wait in portals behind
 * the user, teleporting the user or a target into or out of the Kamui dimension, and phasing
 * through hits with the INTANGIBLE effect, plus a mode that switches the mastered bypass. Per-user
 * state sits in the skill instance's NBT tag (PassiveRunning, IntangibilityActive, MasteryToggle,
 * Overuse, PhaserEject, sourceDimension). Eject state also sits in the static HELD_PROJ map, which
 * onHeld fills on the first held tick, reads on later ticks, and onRelease removes. Teleports go
 * through scaledClampedSafeTarget, then findSafeStandPos, then findSafeAtColumn to pick a landing
 * spot.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.ability.subclass.IProjectileEjection;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.data.MysticismItemTags;
import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import io.github.manasmods.tensura.entity.projectile.KunaiProjectile;
import io.github.manasmods.tensura.entity.projectile.SevererBladeProjectile;
import io.github.manasmods.tensura.entity.projectile.SpearProjectile;
import io.github.manasmods.tensura.entity.projectile.WebBulletProjectile;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import io.github.manasmods.tensura.item.weapon.ranged.KunaiItem;
import io.github.manasmods.tensura.item.weapon.ranged.WebCartridgeItem;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1676;
import net.minecraft.class_1680;
import net.minecraft.class_1681;
import net.minecraft.class_1683;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_1686;
import net.minecraft.class_1744;
import net.minecraft.class_1771;
import net.minecraft.class_1776;
import net.minecraft.class_1779;
import net.minecraft.class_1781;
import net.minecraft.class_1799;
import net.minecraft.class_1823;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2806;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3857;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4048;
import net.minecraft.class_4076;
import net.minecraft.class_4537;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8103;
import net.minecraft.class_8111;
import net.minecraft.class_9109;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhaserSkill extends Skill implements IProjectileEjection<PhaserSkill> {
    /**
     * Used only in onRelease, to log a missing server or a destination level that cannot be found
     * before giving up on a teleport.
     */
    private static final Logger log = LogManager.getLogger(PhaserSkill.class);
    /**
     * Maps each user's UUID to the projectile/portal pairs spawned on heldTicks 1 of an eject
     * hold. The map is static, so it is shared across instances and server threads, and it is
     * keyed by entity UUID rather than by skill instance.
     */
    private static final Map<UUID, List<HeldPreview>> HELD_PROJ = new ConcurrentHashMap<>();
    /**
     * Read once when the class loads, so every method here sees the same config object.
     */
    protected static final UniqueMysticismSkillConfig.Phaser CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Phaser;
    /**
     * Passed to ThoughtAccelerationSkill.onToggle on both toggle on and toggle off, so both calls
     * use the same id.
     */
    protected static final class_2960 PHASER = class_2960.method_60655("mysticism", "phaser");
    public PhaserSkill() {
        super(SkillType.UNIQUE);
    }

    /**
     * Clears the two intangibility flags. Only when either flag was present does it start the
     * cooldown on slot 2, which onBeingDamaged and onProjectileHit check before they run the
     * passive again. A tag with neither key is left as it is and starts no cooldown.
     */
    public static void resetTags(ManasSkillInstance instance){
        class_2487 tag = instance.getOrCreateTag();
        if(tag.method_10545("PassiveRunning") || tag.method_10545("IntangibilityActive")){
            instance.getOrCreateTag().method_10551("PassiveRunning");
            instance.getOrCreateTag().method_10551("IntangibilityActive");
            instance.setCoolDown(CONFIG.intangibilityPassiveCooldown,2);
        }
    }

    /**
     * Counts uses in the "Overuse" tag. When the stored count is already above overuseCap, it sets
     * every cooldown to 180, zeroes the count and returns true to block the use. Otherwise it adds
     * one and starts the per-entity timer that zeroes the count later. With overuseCap 3, uses one
     * to four raise the count to 4 and pass, and the fifth sees 4 > 3 and is blocked.
     */
    private boolean checkOveruse(ManasSkillInstance instance, class_1309 entity) {
        class_2487 skillTag = instance.getOrCreateTag();
        TimerUtils.Timer timer = TimerUtils.getOrCreateTimer("OveruseTimer|" + entity.method_5667());

        if (skillTag.method_10550("Overuse") > CONFIG.overuseCap) {
            instance.setCoolDowns(180); //Forces cooldowns
            skillTag.method_10569("Overuse", 0); //Resets the skill tag
            return true; // Skill usage blocked
        }

        // Increment usage count
        skillTag.method_10569("Overuse", skillTag.method_10550("Overuse") + 1);
        // The lambda captures this tag object, so the reset writes into the same instance tag when
        // the timer fires.
        timer.start(300, () -> skillTag.method_10569("Overuse", 0)); //15 seconds

        return false; // Skill usage allowed
    }

    /**
     * Links one spawned projectile and its portal, by UUID, to the storage slot the item was
     * copied from. UUIDs are kept instead of references so each tick can look the entities up
     * again in the level.
     */
    private record HeldPreview(UUID projectileId, UUID portalId, int slotIdx) {}

    /**
     * Cost to acquire the skill comes straight from config, whatever the instance state.
     */
    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {return CONFIG.mpAcquirement;}
    /**
     * Mode 0 is eject, 1 is Kamui, 2 is active intangibility. Mode 3, the toggle, has no config
     * entry and falls to the default of 500.
     */
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.ejectCost;
            case 1 -> CONFIG.kamuiCost;
            case 2 -> CONFIG.intangibilityActiveCost;
            default -> 500;
        };
    }
    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/phaser.png");
    }
    /**
     * Ticking follows the toggle only. onTick also checks isToggled before charging upkeep.
     */
    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return instance.isToggled();
    }
    /**
     * Returns false only when mastery is negative.
     */
    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0.0;
    }
    /**
     * Starts the passive phase. When the entity lacks intangibilityPassiveCost energy it returns
     * early without setting PassiveRunning. Both damage hooks read that flag right after the call
     * to decide whether to let the hit through.
     */
    private void handlePassive(ManasSkillInstance instance, class_1309 entity) {
        if (EnergyHelper.isOutOfEnergy(entity, 0.0, CONFIG.intangibilityPassiveCost)) {
            return;
        }
        instance.getOrCreateTag().method_10556("PassiveRunning", true);
        // Advances the overuse counter. If the counter is past the cap, this call also forces all
        // cooldowns, and the effect below is still applied.
        checkOveruse(instance, entity);
        entity.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.INTANGIBLE), CONFIG.intangibilityDuration, 0, false, false, false));
    }
    /**
     * Returning false cancels the hit and only happens on the two phase paths that play the sound.
     * Every other path returns true and leaves the damage to normal handling.
     */
    @Override
    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        // A mastered user skips automatic phasing unless MasteryToggle is on. That flag can only
        // be flipped through mode 3, which also needs mastery.
        if (instance.isMastered(entity) && !instance.getOrCreateTag().method_10577("MasteryToggle")) return true;

        // The player check and the three source checks below rule out certain damage; any match
        // lets the hit through without phasing or cost.
        if (entity instanceof class_1657 player && player.method_7337()) return true;
        if (source.method_49708(class_8111.field_42347)) return true;
        if (source.method_5530()) return true;
        if (source.method_48789(class_8103.field_42247)) return true;

        // Hits whose direct source is a projectile are handled by onProjectileHit instead, so one
        // hit is never phased twice.
        if (source.method_5526() instanceof class_1676) { // Should not trigger on projectiles
            return true;
        }
        // While active intangibility is on, every remaining hit is cancelled with no energy check
        // and no overuse count.
        if (instance.getOrCreateTag().method_10577("IntangibilityActive")) {
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14879, TensuraSkill.ABILITY_SOUND, 0.8F, 1.2F);
            return false;
        }
        // With slot 2 off cooldown, the first hit starts the passive and pays its cost. Later hits
        // while PassiveRunning is set are phased at no further cost until resetTags clears the
        // flag and starts the cooldown.
        if (!instance.onCoolDown(2)) {
            if (!instance.getOrCreateTag().method_10577("PassiveRunning")) {
                handlePassive(instance, entity);
                if (!instance.getOrCreateTag().method_10577("PassiveRunning")) return true;
            }
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14879, TensuraSkill.ABILITY_SOUND, 0.8F, 1.2F);
            return false;
        }
        return true;
    }
    /**
     * Same gating as onBeingDamaged, applied through the two Changeable outputs. PASS lets the
     * projectile go through. The last branch sets the same deflection but keeps the DEFAULT
     * result, so the hit lands normally.
     */
    @Override
    public void onProjectileHit(ManasSkillInstance instance, class_1309 entity, class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
        if (instance.isMastered(entity) && !instance.getOrCreateTag().method_10577("MasteryToggle")) return;

        if (entity instanceof class_1657 player && player.method_7337()) return;
        // Projectiles owned by the user always pass. Eject projectiles spawn behind the user with
        // the user as owner, so they can fly forward through the user.
        if (projectile.method_24921() != null && projectile.method_24921() == entity) {
            deflection.set(class_9109.field_48347);
            result.set(EntityEvents.ProjectileHitResult.PASS);
        }else {
            // A projectile from the qualifying player is left untouched: neither output is set.
            if (projectile.method_24921() instanceof class_1657 player && player.method_7337()) return;
            if (instance.getOrCreateTag().method_10577("IntangibilityActive")) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14879, TensuraSkill.ABILITY_SOUND, 0.8F, 1.2F);
                deflection.set(class_9109.field_48347);
                result.set(EntityEvents.ProjectileHitResult.PASS);
            } else if (!instance.onCoolDown(2)) {
                if (!instance.getOrCreateTag().method_10577("PassiveRunning")) {
                    handlePassive(instance, entity);
                    if (!instance.getOrCreateTag().method_10577("PassiveRunning")) return;
                }
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        class_3417.field_14879, TensuraSkill.ABILITY_SOUND, 0.8F, 1.2F);
                deflection.set(class_9109.field_48347);
                result.set(EntityEvents.ProjectileHitResult.PASS);
            } else {
                deflection.set(class_9109.field_48347);
                result.set(EntityEvents.ProjectileHitResult.DEFAULT);
            }
        }
    }

    /**
     * Plays the toggle sound, enables thought acceleration under PHASER and adds
     * CONFIG.presenceSense. onToggleOff undoes the last two with the same arguments.
     */
    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), MysticismSoundEvents.EYE_OF_INSIGHT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        ThoughtAccelerationSkill.onToggle(instance, entity, PHASER, true);
        AttributeHelper.addPresenceSense(entity, CONFIG.presenceSense);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, PHASER, false);
        AttributeHelper.removePresenceSense(entity, CONFIG.presenceSense);
    }

    /**
     * Mastered users cycle all four modes: forward uses modulo getModes(), so 3 goes to 0, and
     * reverse maps 0 to 3. Unmastered users only alternate between 0 and 1, so any other mode, say
     * 2, goes to 0 and modes 2 and 3 cannot be reached.
     */
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (instance.isMastered(entity)) {
            if (reverse) {
                return mode == 0 ? 3 : mode - 1;
            } else {
                return (mode + 1) % getModes(instance);
            }
        }
        return mode == 0 ? 1 : 0;
    }

    /**
     * Charges the eye-of-insight upkeep each tick. When the charge fails it runs the toggle-off
     * cleanup, which removes thought acceleration and presence sense.
     */
    @Override
    public void onTick(ManasSkillInstance instance, class_1309 living) {
        if (!instance.isToggled()) return; // Do nothing if not toggled

        // Continuously deplete upkeep cost (Toggle for this skill)
        if (EnergyHelper.isOutOfEnergy(living, 0.0, CONFIG.eyeOfInsightCost)) {
            // Not enough MP to continue toggling -> remove the toggle effects
            onToggleOff(instance, living);
        }
    }

    /**
     * Mode ids match the indices used in getMagiculeCost, onPressed and onHeld. Any other index
     * goes to the parent class.
     */
    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "phaser.eject";
            case 1 -> "phaser.authority_of_the_gods";
            case 2 -> "phaser.intangibility";
            case 3 -> "phaser.intangibility_toggle";
            default -> super.getModeId(instance, mode);
        };
    }

    /**
     * Upper bound for forward cycling in nextMode. Reverse cycling hard-codes 3 as the last mode.
     */
    @Override
    public int getModes(ManasSkillInstance instance) {
        return 4;
    }
    /**
     * Builds a fresh 20-slot container on every call and fills it from the "PhaserEject" compound
     * list (NBT type 10). Changes made to the returned container are not written back by this
     * method.
     */
    @NotNull
    @Override
    public SpatialStorageContainer getSpatialStorage(ManasSkillInstance instance, class_7225.class_7874 provide) {
        SpatialStorageContainer container = new SpatialStorageContainer(20,128);
        container.method_7659(instance.getOrCreateTag().method_10554("PhaserEject", 10), provide);
        return container;
    }
    /**
     * Lays count offsets on a near-square grid centred behind the user, then jitters each one. For
     * count 5: cols = ceil(sqrt 5) = 3 and rows = ceil(5/3) = 2, so dx = 1.6/2 = 0.8 and dy =
     * 0.6/1 = 0.6. Row 0 sits at y 0.8 with x -0.8, 0 and 0.8, and row 1 holds two items at y 1.4.
     * Jitter adds up to ±0.42 in x and ±0.215 in y, and distance falls in [1, 3).
     */
    private static List<class_243> gridBehindLocal(int count, Random r) {
        final double BASE_DIST = 2.0;      // distance behind the face
        final double HALF_W = 0.8;         // horizontal spread from center
        final double Y_CENTER = 1.1;       // approx chest height
        final double Y_SPAN = 0.3;         // vertical spread

        int cols = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil((double) count / cols);

        // A single column or row has spacing 0, which avoids dividing by cols - 1 or rows - 1 when
        // they are zero.
        double dx = cols <= 1 ? 0 : (2.0 * HALF_W) / (cols - 1);
        double dy = rows <= 1 ? 0 : (2.0 * Y_SPAN) / (rows - 1);

        List<class_243> out = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            int row = i / cols;
            int col = i % cols;

            // Start from grid position
            double x = -HALF_W + col * dx;
            // One row is placed at Y_CENTER itself. Several rows run from Y_CENTER - Y_SPAN to
            // Y_CENTER + Y_SPAN.
            double y = (rows == 1) ? Y_CENTER : (Y_CENTER - Y_SPAN + row * dy);

            // Jitter: horizontal/vertical offsets
            x += (r.nextDouble() - 0.5) * 0.84;
            y += (r.nextDouble() - 0.5) * 0.43;

            // Randomize how far "behind" each projectile is
            double dist = BASE_DIST + (r.nextDouble() - 0.5) * 2.0;

            // Local offset: behind = -Z
            out.add(new class_243(x, y, -dist));
        }
        return out;
    }
    /**
     * Only Kamui portals are affected; any other entity is ignored. Each held tick keeps portals
     * at age + 59, so age + 19 cuts the remaining life from up to 59 ticks to 19.
     */
    private static void triggerPortalClose(class_1297 e) {
        if (e instanceof KamuiPortalEntity p) {
            p.setLife(p.getAge() + 19); // Shortens the remaining life so the portal closes
        }
    }
    /**
     * True while the entity carries the INTANGIBLE effect that handlePassive and mode 2 apply.
     */
    private boolean isIntangible(class_1309 entity) {
        return entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.INTANGIBLE));
    }
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Eject presses only open the menu while sneaking. The actual ejection runs through onHeld
        // and onRelease.
        if (mode == 0) { // Eject
            if (!entity.method_5715()) return;
            openEjectionMenu(entity, instance);
        } else if (mode == 2) { // Intangibility
            // Active intangibility needs mastery. Only the press that turns the flag on counts
            // toward overuse, and a blocked press leaves the flag off.
            if (!instance.isMastered(entity)) return;

            if (!instance.getOrCreateTag().method_10577("IntangibilityActive")) {
                if (checkOveruse(instance, entity)) return;
                instance.getOrCreateTag().method_10556("IntangibilityActive", true);
            }
            // Every press re-applies the effect for intangibilityDuration, including presses while
            // the flag is already set, so this also refreshes it.
            entity.method_6092(new class_1293(
                    TensuraMobEffects.getReference(MysticismMobEffects.INTANGIBLE),
                    CONFIG.intangibilityDuration, 0, false, false, false
            ));
        }
        else if (mode == 3) { // Intangibility Toggle
            if (!instance.isMastered(entity)) return;
            // Flips the flag that lets a mastered user keep the automatic phasing in both damage
            // hooks.
            instance.getOrCreateTag().method_10556("MasteryToggle", !instance.getOrCreateTag().method_10577("MasteryToggle"));
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (mode == 0) {
        // pick a stack
        class_3218 level = (class_3218) entity.method_37908();
        // The container is rebuilt from the tag on every tick of the hold, so the empty check runs
        // each tick.
        SpatialStorageContainer container = getSpatialStorage(instance, entity.method_56673());

        // If container is empty, cast empty failure message.
        if (container.method_5442()) {
            if (entity instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43471("mysticism.skill.mode.phaser.eject.empty")
                                .method_27692(class_124.field_1061),
                        false
                );
                player.method_17356(
                        TensuraSoundEvents.GENERIC_CAST_FAIL.get(),
                        TensuraSkill.ABILITY_SOUND,
                        1,
                        1
                );
            }
            return false;//Cancels skill. No failcast
        }

        // Spawning happens only on the first held tick. Every later tick reuses the list stored in
        // HELD_PROJ.
        if (heldTicks == 1) {
            Random random = new Random();

            // Gather candidate slots
            List<Integer> slotIdxs = new ArrayList<>();
            // Only non-empty slots whose stack carries the KAMUI_PROJECTILE tag can be ejected.
            // Other stored items are ignored.
            for (int i = 0; i < container.method_5439(); i++) {
                class_1799 s = container.method_5438(i);
                if (s.method_7960()) continue;
                boolean projectile = s.method_31573(MysticismItemTags.KAMUI_PROJECTILE);
                if (projectile) slotIdxs.add(i);
            }
            if (slotIdxs.isEmpty()) return false;

            // Build local behind-pattern for THIS player
            List<class_243> localOffsets = gridBehindLocal(slotIdxs.size(), random);

            // Spawn per-stack projectiles and portals
            List<HeldPreview> created = new ArrayList<>(slotIdxs.size());

            for (int n = 0; n < slotIdxs.size(); n++) {
                int slot = slotIdxs.get(n);
                // Works on a one-item copy so the stored stack is not changed here. Items are
                // consumed only when the eject commits in onRelease.
                class_1799 one = container.method_5438(slot).method_7972();
                one.method_7939(1);

                class_1676 proj = getProjectile(level, entity, one, instance);
                // Items with no matching projectile are skipped. Their grid offset goes unused,
                // but n still indexes localOffsets correctly.
                if (proj == null) continue;

                // Pickup rules for arrows, displayed item for thrown items
                if (proj instanceof class_1665 a) {
                    a.field_7572 = entity.method_56992() ? class_1665.class_1666.field_7594 : class_1665.class_1666.field_7593;
                } else if (proj instanceof class_3857 tip) {
                    tip.method_16940(one);
                }

                // Compute world position from THIS player's local behind offset
                class_243 local = localOffsets.get(n);
                // Rotates the local offset by the negated yaw in radians, then adds the entity's
                // position. The -Z offsets from gridBehindLocal therefore end up behind where the
                // user faces.
                float yawRad = (float) Math.toRadians(-entity.method_5791());
                class_243 world = local.method_1024(yawRad).method_1019(entity.method_19538());

                // Create follow portal first, then snap projectile to the SAME position
                KamuiPortalEntity portal = new KamuiPortalEntity(level, entity);
                // The portal is spawned before the projectile, and both take the same world point.
                // Later ticks snap the projectile to the portal's position.
                portal.method_7432(entity);
                portal.method_5814(world.field_1352, world.field_1351, world.field_1350);
                portal.setSize(5.0F);
                // The 80-tick starting life only matters until the first refresh on the next tick.
                portal.setLife(20 * 4);
                portal.setFollowingRotation(true);   // follow rotation
                portal.setFollowingOffset(true);     // keep same local offset
                portal.setFollowOffsetLocal(local);  // local offset
                portal.setSkill(instance);
                level.method_8649(portal);

                // Place projectile exactly at the portal
                proj.method_5814(world.field_1352, world.field_1351, world.field_1350);
                proj.method_7432(entity);
                // The no-gravity flag keeps the projectile still while held. onRelease clears it
                // before firing.
                proj.method_5875(true);
                // A 0.01 push along the look vector gives the projectile a facing before the
                // per-tick loop zeroes its motion.
                proj.method_18799(entity.method_5720().method_1029().method_1021(0.01));
                level.method_8649(proj);

                // Track it for release
                created.add(new HeldPreview(proj.method_5667(), portal.method_5667(), slot));
            }

            if (created.isEmpty()) return false;
            // Replaces any earlier list for this user, so only the newest hold's entities are
            // tracked.
            HELD_PROJ.put(entity.method_5667(), created);
        }

        // Per-tick: hold each projectile at its own portal; ensure portal stays alive
        List<HeldPreview> list = HELD_PROJ.get(entity.method_5667());
        // With no list the hold goes on doing nothing. This covers a first tick where every item
        // was skipped, which already returned false.
        if (list == null || list.isEmpty()) return true;
            // Cache charge tick threshold (check against config values)
            int fullyCharged = instance.isMastered(entity)
                    ? CONFIG.ejectChargeTicksMastered
                    : CONFIG.ejectChargeTicks;

            // The equality test plays the sound on exactly one tick, the first one at which
            // onRelease would commit.
            if (heldTicks == fullyCharged && entity instanceof class_1657 p) {
                p.method_17356(
                        TensuraSoundEvents.GENERIC_CAST.get(),
                        TensuraSkill.ABILITY_SOUND,
                        1f, 1.2f
                );
            }

        for (HeldPreview hp : list) {
            // Refresh portal lifetime so visuals persist while charging
            var pe = level.method_14190(hp.portalId());
            if (pe instanceof KamuiPortalEntity portal) {
                // Pushes the portal's end 59 ticks past its current age on every tick, so it stays
                // open for as long as the key is held.
                portal.setLife(portal.getAge() + 59);

                // Keep the projectile floating at the portal position
                var qe = level.method_14190(hp.projectileId());
                if (qe instanceof class_1676 proj) {
                    proj.method_5875(true);
                    // Motion is zeroed and position reset each tick, so the projectile follows the
                    // portal as it moves with the user. Pitch is fixed at 0 and yaw is copied from
                    // the portal.
                    proj.method_18799(class_243.field_1353);
                    class_243 pp = portal.method_19538();
                    float yaw = portal.method_36454();
                    float pitch = 0f;
                    proj.method_5808(pp.field_1352, pp.field_1351, pp.field_1350, yaw, pitch);
                }
            }
        }
        } else if (mode == 1) {//Authority of the gods
            if (entity.method_5715()) { // Self authority
                // The self portal opens once on heldTicks 0, after the overuse check. A blocked
                // check ends the hold before any portal appears.
                if (heldTicks == 0) {
                    if (checkOveruse(instance, entity)) return false;

                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14669, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    KamuiPortalEntity.summonPortalOnEntity(10.0F, 80, entity, entity, this, true, true);
                }
                // The equality test sends the charged notice once. Releasing at or after this tick
                // lets onRelease teleport.
                if (heldTicks == getRequiredWarpTicks(instance, entity)) {
                    if (entity instanceof class_1657 player) {
                        player.method_7353(
                            class_2561.method_43471("mysticism.skill.mode.phaser.authority_of_the_gods.charged")
                                .method_27692(class_124.field_1063),         // <-- color only the text
                            true // false = chat message, true = overlay message
                        );
                    }
                }
            } else {//Target authority
                // The target is looked up again each tick within the entity's range attribute. The
                // portal goes on whoever is targeted at heldTicks 0, while the charge notice uses
                // the current target's warp ticks.
                if (!instance.isMastered(entity)) return false;
                class_1324 rangeInstance = entity.method_5996(class_5134.field_47759);
                if (rangeInstance == null) return true;
                double range = rangeInstance.method_6194();

                class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range, false, true);
                if (target == null) return true;

                if (heldTicks == 0) { // Portal Applies on target
                    if (checkOveruse(instance, entity)) return false;

                    entity.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_14669, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    KamuiPortalEntity.summonPortalOnEntity(10.0F, 80, target, target, this, true, true);
                }
                if (heldTicks == getRequiredWarpTicks(instance, target)) {
                    if (entity instanceof class_1657 player) {
                        player.method_7353(
                            class_2561.method_43471("mysticism.skill.mode.phaser.authority_of_the_gods.charged")
                                    .method_27692(class_124.field_1063),         // <-- color only the text
                            true);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // Eject only resolves while TickingSkill reports the skill as ticking in mode 0. Removing
        // the list first means the previews are handled once.
        if (mode == 0 && TickingSkill.isTickingSkill(entity, this,0)) {
            // pick a target point
            class_3218 level = (class_3218) entity.method_37908();
            List<HeldPreview> list = HELD_PROJ.remove(entity.method_5667());
            if (list == null || list.isEmpty()) return;

            // Aim order is: an entity within 30 blocks, then the block hit along the view, then a
            // point 30 blocks out along the look vector.
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 30.0D, true);
            class_243 aimPoint;
            if (target != null) {
                aimPoint = target.method_33571();
            } else {
                class_3965 bhr = ObjectSelectionHelper.getPlayerPOVHitResult(
                        level, entity, class_3959.class_242.field_1348, 30.0D);
                aimPoint = (bhr != null)
                        ? bhr.method_17784()
                        : entity.method_33571().method_1019(entity.method_5720().method_1021(30.0D));
            }

            // Cache charge tick threshold (check against config values)
            int fullyCharged = instance.isMastered(entity)
                    ? CONFIG.ejectChargeTicksMastered
                    : CONFIG.ejectChargeTicks;

            // Below the charge threshold, or when sneaking, the hold is cancelled. Projectiles are
            // discarded and portals closed, nothing is consumed and no mastery is given.
            if (heldTicks >= fullyCharged && !entity.method_5715()) {
                // ----- COMMIT -----
                for (HeldPreview hp : list) {
                    var e = level.method_14190(hp.projectileId);
                    if (e instanceof class_1676 p) {
                        class_243 origin = p.method_19538();
                        // Direction is worked out from each projectile's own spot behind the user,
                        // so the spread grid converges on the single aim point. Speed is 3.0 and
                        // inaccuracy 0.
                        class_243 dir = aimPoint.method_1020(origin).method_1029();
                        p.method_5875(false);
                        p.method_7485(dir.field_1352, dir.field_1351, dir.field_1350, 3.0f, 0.0f);
                    }
                    var portal = level.method_14190(hp.portalId);
                    if (portal != null) triggerPortalClose(portal);
                }
                // Consume the ejected items
                if (entity instanceof class_1657 player) {
                    // Only players have items deducted. For any other user the commit consumes
                    // nothing.
                    reduceProjectileStackCount(instance, player);
                }
                // Give xp
                instance.addMasteryPoint(entity);
            }else{
                // ----- CANCEL -----
                for (HeldPreview hp : list) {
                    var proj = level.method_14190(hp.projectileId);
                    // Cancelled projectiles are removed outright rather than dropped.
                    if (proj != null) proj.method_31472();
                    var portal = level.method_14190(hp.portalId);
                    if (portal != null) triggerPortalClose(portal);
                }
                // No consumption on cancel
            }
        }else if(mode == 1 && TickingSkill.isTickingSkill(entity, this,1)){
            if (entity.method_5715()) {//Self Portal
                // Releasing before the warp threshold does nothing: no cooldown and no mastery.
                // The overuse count taken at heldTicks 0 still stands.
                if (heldTicks < getRequiredWarpTicks(instance, entity)) return;
                MinecraftServer server = entity.method_5682();
                if (server == null) {
                    log.error("Entity has no server reference");
                    return;
                }
                // Teleport self
                if (entity.method_37908().method_27983() == MysticismDimensions.KAMUI_DIMENSION) {
                    class_5321<class_1937> dimensionKey;
                    class_3218 toLevel;

                    String storedDimension = instance.getOrCreateTag().method_10558("sourceDimension");
                    if (!storedDimension.isEmpty()) {
                        class_2960 dimensionLocation = class_2960.method_12829(storedDimension);
                        if (dimensionLocation != null) {
                            dimensionKey = class_5321.method_29179(class_7924.field_41223, dimensionLocation);
                            class_3218 candidateLevel = server.method_3847(dimensionKey);
                            if (candidateLevel != null) {
                                toLevel = candidateLevel;
                            } else {
                                dimensionKey = class_1937.field_25179;
                                toLevel = server.method_3847(dimensionKey);
                            }
                        } else {
                            dimensionKey = class_1937.field_25179;
                            toLevel = server.method_3847(dimensionKey);
                        }
                    } else {
                        dimensionKey = class_1937.field_25179;
                        toLevel = server.method_3847(dimensionKey);
                    }

                    // Failsafe for null level
                    if (toLevel == null) {
                        log.error("Failed to get destination dimension");
                        return;
                    }

                    // The landing spot is scaled from the current level's coordinates and checked
                    // for safety in the destination level.
                    class_243 safe = scaledClampedSafeTarget(
                            (class_3218) entity.method_37908(), toLevel, entity,
                            entity.method_23317(), entity.method_23318(), entity.method_23321()
                    );
                    SpawnPointHelper.teleportToAcrossDimensions(entity, dimensionKey, safe.field_1352, safe.field_1351, safe.field_1350, entity.method_36455(), entity.method_36454());
                }else{
                    class_3218 toLevel = server.method_3847(MysticismDimensions.KAMUI_DIMENSION);
                    // Failsafe for null level
                    if (toLevel == null) {
                        log.error("Failed to get Kamui dimension - is it registered?");
                        return;
                    }
                    class_243 safe = scaledClampedSafeTarget(
                            (class_3218) entity.method_37908(), toLevel, entity,
                            entity.method_23317(), entity.method_23318(), entity.method_23321()
                    );
                    SpawnPointHelper.teleportToAcrossDimensions(entity, MysticismDimensions.KAMUI_DIMENSION, safe.field_1352, safe.field_1351, safe.field_1350, entity.method_36455(), entity.method_36454());
                }
                instance.addMasteryPoint(entity);
                instance.setCoolDown(CONFIG.kamuiCooldown, mode);
                // Coordinates are read after the teleport, so the sound plays at the user's new
                // position.
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_46945, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {//Target Portal
                // Target warping needs mastery and re-acquires the target at release, so it may
                // not be the entity that got the portal at heldTicks 0.
                if (!instance.isMastered(entity)) return;
                class_1324 rangeInstance = entity.method_5996(class_5134.field_47759);
                if (rangeInstance == null) return;
                double range = rangeInstance.method_6194();

                class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range, false, true);
                if (target == null) return;

                // The threshold uses the target's scale and mastery, since getRequiredWarpTicks is
                // passed the target.
                if (heldTicks < getRequiredWarpTicks(instance, target)) return;

                MinecraftServer server = entity.method_5682();
                if (server == null) {
                    log.error("Entity has no server reference");
                    return;
                }
                // Teleport target
                if (entity.method_37908().method_27983() == MysticismDimensions.KAMUI_DIMENSION) {//Exit if on KAMUI_DIMENSION
                    class_3218 toLevel = server.method_3847(class_1937.field_25179);
                    // Failsafe for null level
                    if (toLevel == null) {
                        log.error("Failed to get Overworld dimension");
                        return;
                    }
                    class_243 safe = scaledClampedSafeTarget(
                            (class_3218) target.method_37908(), toLevel, target,
                            target.method_23317(), target.method_23318(), target.method_23321()
                    );
                    SpawnPointHelper.teleportToAcrossDimensions(target, class_1937.field_25179, safe.field_1352, safe.field_1351, safe.field_1350, target.method_36455(), target.method_36454());
                }else{
                    class_3218 toLevel = server.method_3847(MysticismDimensions.KAMUI_DIMENSION);
                    // Failsafe for null level
                    if (toLevel == null) {
                        log.error("Failed to get Kamui dimension - is it registered?");
                        return;
                    }
                    class_243 safe = scaledClampedSafeTarget(
                            (class_3218) target.method_37908(), toLevel, target,
                            target.method_23317(), target.method_23318(), target.method_23321()
                    );
                    SpawnPointHelper.teleportToAcrossDimensions(target, MysticismDimensions.KAMUI_DIMENSION, safe.field_1352, safe.field_1351, safe.field_1350, target.method_36455(), target.method_36454());
                }
                instance.addMasteryPoint(entity);
                instance.setCoolDown(CONFIG.kamuiCooldown, mode);
                // Plays in the target's level but at the user's coordinates.
                target.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_46945, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Warp time is base ticks times the entity's scale attribute, rounded up. Mastery is checked
     * on the entity passed in. With kamuiWarpTicks 40, a mastered entity of scale 1.5 needs
     * ceil(20 × 1.5) = 30 ticks. An entity with no scale attribute uses a multiplier of 1.0.
     */
    private int getRequiredWarpTicks(ManasSkillInstance instance, class_1309 living){
        double multiplier = 1.0D;
        class_1324 scale;
        scale = living.method_5996(class_5134.field_47760);

        // Larger entities take longer to warp
        if (scale != null){
            multiplier = scale.method_6194();
        }
        int baseWarpTicks = instance.isMastered(living) ? CONFIG.kamuiWarpTicks / 2 : CONFIG.kamuiWarpTicks ;
        return class_3532.method_15384(baseWarpTicks * multiplier);
    }
    /**
     * Picks a standing spot in three stages. First the clamped column, then rings up to 16 blocks
     * out, and last a built 3×3 platform. The first stage that succeeds wins.
     */
    public static class_243 findSafeStandPos(class_3218 level, class_1309 e, double x, double z) {
        // --- Clamp to world border ---
        class_2784 border = level.method_8621();
        class_2338 clampedXZ = border.method_39538(class_3532.method_15357(x), 0, class_3532.method_15357(z));
        int bx = clampedXZ.method_10263();
        int bz = clampedXZ.method_10260();

        // --- Ensure chunk is loaded ---
        int cx = class_4076.method_18675(bx);
        int cz = class_4076.method_18675(bz);
        // Loads the chunk before the search so the block reads below see real blocks.
        level.method_14178().method_12121(cx, cz, class_2806.field_12803, true);

        // --- Search column for safe Y ---
        int minY = level.method_31607() + 1;
        // Feet positions run from one above the bottom to two below the top. This keeps the floor
        // block and two body blocks inside the height limits.
        int maxY = level.method_31600() - 2;     // leave headroom
        // Uses the entity's size in its current pose for the collision box tested at each
        // candidate.
        class_4048 dims = e.method_18377(e.method_18376());

        class_243 exact = findSafeAtColumn(level, e, dims, bx, bz, minY, maxY);
        if (exact != null) return exact;

        // --- Try nearby X/Z in small rings (still clamped) ---
        final int radius = 16;
        for (int r = 1; r <= radius; r++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Only the ring's edge cells are tested, 8r columns for ring r. The 16 rings
                    // cover up to 1088 columns, nearest ring first.
                    if (Math.abs(dx) != r && Math.abs(dz) != r) continue; // only ring
                    int px = bx + dx, pz = bz + dz;
                    // Ring columns outside the world border are skipped, so a fallback never lands
                    // outside it.
                    if (!border.method_11952(new class_2338(px, minY, pz))) continue;

                    class_243 safe = findSafeAtColumn(level, e, dims, px, pz, minY, maxY);
                    if (safe != null) return safe;
                }
            }
        }

        // --- Last resort: small platform so you never spawn in air or inside stone ---
        class_2338 platform = new class_2338(bx, Math.max(level.method_8615(), minY + 8), bz);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                class_2338 floor = platform.method_10069(dx, 0, dz);
                if (level.method_8320(floor).method_26215()) {
                    level.method_8652(floor, class_2246.field_10235.method_9564(), 3);
                }
            }
        }
        // Returns the centre of the platform's middle block, one block above its top surface.
        return new class_243(bx + 0.5, platform.method_10264() + 1.0, bz + 0.5);
    }

    /**
     * Scans from maxY down and returns the first, so highest, feet position that qualifies. The
     * floor below must be non-air with no fluid, the feet and head blocks must have empty
     * collision shapes, and the entity-sized box must pass both level checks. Returns null when no
     * Y in range qualifies.
     */
    private static @Nullable class_243 findSafeAtColumn(class_3218 level, class_1309 e, class_4048 dims, int x, int z, int minY, int maxY) {
        var p = new class_2338.class_2339();
        for (int y = maxY; y >= minY; y--) {
            // The mutable position points at the floor. The feet and head lookups use new
            // positions one and two blocks above it.
            p.method_10103(x, y - 1, z); // floor block
            class_2680 floor = level.method_8320(p);
            class_2680 feet = level.method_8320(p.method_10084());
            class_2680 head = level.method_8320(p.method_10086(2));

            if (floor.method_26215()) continue;
            if (!floor.method_26227().method_15769()) continue; // no water/lava floor
            if (!feet.method_26220(level, p.method_10084()).method_1110()) continue;
            if (!head.method_26220(level, p.method_10086(2)).method_1110()) continue;

            // entity-shaped AABB must be free
            class_238 box = dims.method_30231(x + 0.5, y, z + 0.5);
            if (level.method_8587(e, box) && level.method_8611(e, class_259.method_1078(box))) {
                return new class_243(x + 0.5, y, z + 0.5);
            }
        }
        return null;
    }
    /**
     * Multiplies X and Z by a scale taken from both levels' dimension types; a scale of 8 turns x
     * = 100 into 800. The result is clamped to the target border. Y is clamped as well but then
     * dropped, since findSafeStandPos searches the whole column.
     */
    public static class_243 scaledClampedSafeTarget(class_3218 from, class_3218 to, class_1309 e, double x, double y, double z) {
        double scale = class_2874.method_31109(from.method_8597(), to.method_8597());
        double sx = x * scale, sz = z * scale; // leave Y alone

        class_2784 border = to.method_8621();
        class_2338 clamped = border.method_39538(class_3532.method_15357(sx), class_3532.method_15357(y), class_3532.method_15357(sz));

        return findSafeStandPos(to, e, clamped.method_10263() + 0.5, clamped.method_10260() + 0.5);
    }

    /**
     * Turns one item into an unlaunched projectile owned by the entity, or returns null for an
     * empty or unsupported stack. Arrows and the thrown item types keep their own damage, except
     * that arrows get triple damage. Blades, tridents, spears and kunai share the config damage
     * below.
     */
    private static class_1676 getProjectile(
            class_1937 level,
            class_1309 entity,
            class_1799 stack,
            @Nullable ManasSkillInstance instance) {
        if (stack == null || stack.method_7960()) return null;

        if (stack.method_7909() instanceof class_1744 arrowItem) {
            // Arrow damage is set to three times the arrow's current base, so 2.0 becomes 6.0.
            class_1665 arrow = arrowItem.method_7702(level, stack, entity, null);
            double baseDamage = arrow.method_7448() * 3.0;
            arrow.method_7438(baseDamage);
            return arrow;
        } else if (stack.method_7909() instanceof class_1779) {
            return new class_1683(level, entity);
        } else if (stack.method_7909() instanceof class_1771) {
            return new class_1681(level, entity);
        } else if (stack.method_7909() instanceof class_1776) {
            return new class_1684(level, entity);
        } else if (stack.method_7909() instanceof class_1823) {
            return new class_1680(level, entity);
        } else if (stack.method_7909() instanceof class_1781) {
            return new class_1671(level, stack, entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), true);
        } else if (stack.method_7909() instanceof class_4537) {
            return new class_1686(level, entity);
        } else if (stack.method_7909() instanceof WebCartridgeItem) {
            return new WebBulletProjectile(level, entity, true, stack, stack);
        }

        // Fallback/damage scaling
        float baseDamage = (instance != null && instance.isMastered(entity))
                ? CONFIG.itemEjectDamageMastered
                : CONFIG.itemEjectDamage;
        baseDamage *= 3.0f;

        if (stack.method_7909().equals(TensuraToolItems.SEVERER_BLADE.get())) {
            // The blade also gets the skill instance, which the other fallback projectiles do not.
            SevererBladeProjectile blade = new SevererBladeProjectile(level, entity, true, stack);
            blade.setSkill(instance);
            blade.setBaseDamage(baseDamage);
            return blade;
        } else if (stack.method_7909() instanceof class_1835) {
            class_1685 trident = new class_1685(level, entity, stack);
            trident.method_7438(baseDamage);
            return trident;
        } else if (stack.method_7909() instanceof SimpleSpearItem) {
            SpearProjectile spear = new SpearProjectile(level, entity, stack, true);
            spear.method_7438(baseDamage);
            return spear;
        } else if (stack.method_7909() instanceof KunaiItem) {
            // The kunai gets its own one-item copy even though onHeld already passes a single-item
            // stack.
            class_1799 kunai = stack.method_7972();
            kunai.method_7939(1);
            KunaiProjectile kunaiProjectile = new KunaiProjectile(level, entity, kunai, true);
            kunaiProjectile.method_7438(baseDamage);
            return kunaiProjectile;
        }

        return null;
    }
}
