/*
 * Implements a unique skill with three modes that share state through the skill instance's tag.
 * Dream (mode 0) either saves a snapshot of the player's health, magicule, aura, spiritual health,
 * position and level under a "Dream" flag, or restores and consumes that snapshot; onDeath uses
 * the same snapshot to return the player instead of letting the death proceed. Hypnosis (mode 1)
 * keeps applying and extending drowsiness on entities around the holder. Dream Eater (mode 2)
 * locks onto one drowsy target by UUID and counts held seconds in "heldSeconds", striking at five.
 * onTick adds passive magicule recovery.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class DreamerSkill extends Skill {
    /**
     * Read once when the class loads. Every cost, cooldown, radius, duration, level and damage
     * value below comes from this Dreamer section.
     */
    protected static final UniqueMysticismSkillConfig.Dreamer CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Dreamer;
    public DreamerSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/dreamer.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // onTick's magicule recovery runs only when isInSlot reports true for the holder.
        return isInSlot(entity);
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "dreamer.dream";
            case 1 -> "dreamer.hypnosis";
            case 2 -> "dreamer.dream_eater";
            default -> super.getModeId(instance, mode);
        };
    }

    /**
     * Cycles the three modes with wrap-around: forward goes 2 to 0, and reverse goes 0 to 2.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (reverse) {
            return mode == 0 ? 2 : mode - 1;
        }
        return mode == 2 ? 0 : mode + 1;
    }

    /**
     * Adds a percentage of maximum magicule on each call, capped at the maximum. For example, with
     * a max of 10000 and a rate of 0.5, it adds 0.005 × 10000 = 50. A zero or negative rate skips
     * the update entirely.
     */
    public void onTick(ManasSkillInstance instance, class_1309 living) {
        IExistence existence = TensuraStorages.getExistenceFrom(living);
        double maxMP = EnergyHelper.getMaxMagicule(living);
        double currentMP = existence.getMagicule();
        double recoveryRate = instance.isMastered(living) ? CONFIG.magiculeRecoveryMastered : CONFIG.magiculeRecovery;

        if (recoveryRate > 0) {
            // Turns the configured percent into a fraction, so 0.5 becomes 0.005.
            recoveryRate /= 100;
            existence.setMagicule(Math.min(currentMP + (maxMP * recoveryRate), maxMP));
        }
    }

    /**
     * Mode 0's price depends on the tag. With a dream already saved, the press restores it and
     * costs dreamActivateCost. Otherwise creating one costs the flat dreamSetFlatCost when
     * drainMode is on, or else a share of max magicule: for example, 20000 × 10 / 100 = 2000. Any
     * unknown mode falls back to 500.
     */
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 ->  {
                double mpCost = CONFIG.drainMode ? CONFIG.dreamSetFlatCost : EnergyHelper.getMaxMagicule(entity) * (CONFIG.dreamSetPercentageCost / 100.0);
                 yield instance.getOrCreateTag().method_10577("Dream") ? CONFIG.dreamActivateCost : mpCost;
            }
            case 1 -> CONFIG.hypnosisCost;
            case 2 -> CONFIG.dreamEaterCost;
            default -> 500.0;
        };
    }

    /**
     * Only mode 0 acts on a press; modes 1 and 2 work through onHeld. The energy check here uses
     * mode 0's cost, and dream repeats it inside each paying branch.
     */
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (mode == 0 && !EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            this.dream(instance, entity, mode);
        }
    }
    /**
     * Returns false only in the branch that restores the saved dream. Every other path returns
     * true.
     */
    @Override
    public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
        class_2487 tag = instance.getOrCreateTag();
        class_1297 attacker = source.method_5529();
        // A killer that passes the method_7337 check skips the restore, and the Dream flag and
        // snapshot stay stored.
        if (attacker instanceof class_1657 creativePlayer && creativePlayer.method_7337()) {
            return true;
        }
        else if (owner instanceof class_1657 player && (tag.method_10577("Dream") && !EnergyHelper.isOutOfEnergy(owner, instance, 0))) {
            player.method_6012();
            player.field_6008 = 60;
            // Stats are restored before the teleport. If the level lookup below fails, the player
            // keeps the restored stats at the current spot, and the dream is still consumed.
            ArrayList<Object> stats = readStatsFromTag(tag);
            restoreStats(player, stats);
            // Reading saved location and level
            class_2338 position = readLocationFromTag(tag);
            class_5321<class_1937> dimension = readLevelFromTag(tag);
            // Level keys are compared because a cross-level return needs the target server level.
            // The same-level case uses a plain positional move.
            if (!player.method_37908().method_27983().equals(dimension)) {
                // A null result means the saved level key no longer resolves on this server. The
                // player gets the null_level message and the fail sound instead of moving.
                class_3218 targetLevel = player.method_5682().method_3847(dimension);
                if (targetLevel != null) {
                    SpawnPointHelper.teleportToAcrossDimensions(player, targetLevel,
                            position.method_10263(), position.method_10264(), position.method_10260(),
                            player.method_36455(), player.method_36454());
                } else {
                    player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.null_level").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)),false);
                    player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1, 1);
                }
            }
            else {
                player.method_5859(position.method_10263(), position.method_10264(), position.method_10260());
            }
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14981, TensuraSkill.ABILITY_SOUND, 1, 1);
            player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.death").method_10862(class_2583.field_24360.method_10977(class_124.field_1064)),false);
            // A mastery point is earned on each death-triggered restore, the same as for a manual
            // restore.
            instance.addMasteryPoint(player);
            int cooldown = instance.isMastered(player) ? CONFIG.dreamCooldownMastered : CONFIG.dreamCooldown;
            // The cooldown goes on mode 0, which matches dream's setCoolDown(cooldown, mode) call
            // with mode 0.
            instance.setCoolDown(cooldown,0);
            // Clearing the flag makes the snapshot single-use. A second death goes through
            // normally unless a new dream has been created.
            tag.method_10556("Dream", false);
            return false;
        }
        return true;
    }
    /**
     * Only players are handled. With a dream saved, the method_5715 check chooses between
     * cancelling and restoring. With none saved, it records a new snapshot.
     */
    public void dream(ManasSkillInstance instance, class_1309 entity, int mode) {
        if (entity instanceof class_1657 player) {
            class_2487 tag = instance.getOrCreateTag();
            if (tag.method_10577("Dream")) {
                // Cancelling only clears the flag. It makes no energy check and sets no cooldown,
                // and the stored values are left to be overwritten by the next creation.
                if (player.method_5715()) {
                    player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.cancel").method_10862(class_2583.field_24360.method_10977(class_124.field_1064)),false);
                    tag.method_10556("Dream", false);
                }
                else if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                    // The restore mirrors onDeath: stats first, then the level-aware move, sound,
                    // mastery point and cooldown. Only the message key differs.
                    ArrayList<Object> stats = readStatsFromTag(tag);
                    restoreStats(player, stats);
                    // Reading saved location and level
                    class_2338 position = readLocationFromTag(tag);
                    class_5321<class_1937> dimension = readLevelFromTag(tag);
                    if (!player.method_37908().method_27983().equals(dimension)) {
                        class_3218 targetLevel = player.method_5682().method_3847(dimension);
                        if (targetLevel != null) {
                            SpawnPointHelper.teleportToAcrossDimensions(entity, targetLevel,
                                    position.method_10263(), position.method_10264(), position.method_10260(),
                                    entity.method_36455(), entity.method_36454());
                        } else {
                            player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.null_level").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1, 1);
                        }
                    } else {
                        player.method_5859(position.method_10263(), position.method_10264(), position.method_10260());
                    }
                    player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14981, TensuraSkill.ABILITY_SOUND, 1, 1);
                    player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.restore").method_10862(class_2583.field_24360.method_10977(class_124.field_1064)), false);
                    instance.addMasteryPoint(player);
                    int cooldown = instance.isMastered(entity) ? CONFIG.dreamCooldownMastered : CONFIG.dreamCooldown;
                    instance.setCoolDown(cooldown, mode);
                    tag.method_10556("Dream", false);
                }
            }
            else if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                // createDream returns health, MP, AP and SHP in that order. writeStatsToTag casts
                // by index, so that order must stay in step with it and with readStatsFromTag.
                ArrayList<Object> stats = createDream(instance, entity);
                writeStatsToTag(tag, stats, player);
                tag.method_10556("Dream", true);
                player.method_37908().method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.GENERIC_CAST, TensuraSkill.ABILITY_SOUND, 1, 1);
                player.method_7353(class_2561.method_43471("mysticism.skill.mode.dreamer.dream.create").method_10862(class_2583.field_24360.method_10977(class_124.field_1064)), false);
            }
        }
    }
    /**
     * Always returns true. Mode 0 does nothing while held.
     */
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        class_1937 level = entity.method_37908();
        switch (mode) {
            case 1 -> {
                float radius = instance.isMastered(entity) ? (float) CONFIG.hypnosisRadiusMastered : (float) CONFIG.hypnosisRadius;

                // Every 20 held ticks, it plays the sound and sends a drowsiness particle wave at
                // half the holder's height. The effect itself is reapplied on every call.
                if (heldTicks % 20 == 0) {
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_38830, TensuraSkill.ABILITY_SOUND, 1, 1);
                    TensuraParticleHelper.spawnServerParticles(level, TensuraParticleUtils.getDrowsinessWave(radius, 0.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.5, entity.method_23321());
                }

                // The search area is the holder's bounding box grown by radius on every side, so
                // it is a box and its corners reach farther than radius. The filter drops the
                // holder itself and applies two more checks against it.
                List<class_1309> list = level.method_8390(class_1309.class, entity.method_5829().method_1014(radius), (living) -> !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity));

                if (!list.isEmpty()) {
                    // Mastery points per hold interval, not per target
                    if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                        instance.addMasteryPoint(entity);
                    }
                    for (class_1309 target : list) {
                        // Players whose method_31549().field_7480 flag is set are skipped
                        // entirely.
                        if (target instanceof class_1657 player && player.method_31549().field_7480) {
                            continue;}
                        int originalDuration = instance.isMastered(entity) ? CONFIG.hypnosisDurationMastered : CONFIG.hypnosisDuration;
                        class_1293 drowsiness = target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS));
                        int initialLevel = instance.isMastered(entity) ? CONFIG.hypnosisLevelMastered : CONFIG.hypnosisLevel;
                        int duration;
                        // Extend an existing drowsiness effect while the key is held
                        if (drowsiness != null && heldTicks > 0){
                            duration = drowsiness.method_5584() + 2;
                        }
                        else {
                            duration = originalDuration;
                        }
                        // The amplifier is the configured level minus one, so a config level of 1
                        // gives amplifier 0.
                        class_1293 effectInstance = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS), duration, initialLevel - 1, false, false, false);
                        TensuraMobEffect.addEffect(target, effectInstance, entity, this);
                    }
                }
            }

            case 2 -> {
                class_2487 tag = instance.getOrCreateTag();
                int second = tag.method_10550("heldSeconds");
                float distance = instance.isMastered(entity) ? (float) CONFIG.dreamEaterRangeMastered : CONFIG.dreamEaterRange;
                // The target is whatever the holder is aiming at within distance. Only targets
                // already carrying drowsiness, for example from Hypnosis, make progress.
                class_1309 target =  ObjectSelectionHelper.getTargetingEntity(class_1309.class, entity , distance,0.5,true,true);
                if (target != null && target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS))){
                    // Once a UUID is stored, aiming at a different drowsy entity leaves the
                    // switch. No progress is made and heldSeconds is not decayed.
                    if (tag.method_10545("target") && !Objects.equals(tag.method_25926("target"), target.method_5667())) {
                        break;
                    }
                    tag.method_25927("target", target.method_5667());
                    // Grants a mastery point every 100 held ticks spent on a locked, drowsy
                    // target.
                    if (heldTicks % 100 == 0 && heldTicks > 0) {
                        addMasteryPoint(instance, entity);
                    }
                    // The number of counted seconds needed before Dream Eater strikes.
                    int controlling = 5;
                    // The `second` value was read before this increment, so the message and the
                    // threshold check use the old count. If the increments land at heldTicks 0,
                    // 20, 40, 60 and 80, the stored count reaches 5 at tick 80, and the strike
                    // happens on the next call, which reads 5.
                    if (heldTicks % 20 == 0){
                        tag.method_10569("heldSeconds", second + 1);
                    }
                    if (entity instanceof class_1657 player) {
                        // Shows the count, as read before this call's increment, against the
                        // five-second goal.
                        player.method_7353(class_2561.method_43469("tensura.skill.time_held.max", second, controlling).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)), true);
                        player.method_17356(class_3417.field_14908, TensuraSkill.ABILITY_SOUND, 0.2F, 1.0F);
                    }
                    // On a strike, the target takes both regular damage from the DREAM_EATER
                    // source and direct spiritual damage, with mastered values replacing the base
                    // ones.
                    if(second >= controlling){
                        class_1282 damageSource = this.createSource(instance,entity, MysticismDamageTypes.DREAM_EATER, mode);
                        float damage = instance.isMastered(entity) ? (float) CONFIG.dreamEaterDamageMastered : CONFIG.dreamEaterDamage;
                        float spiritualDamage = instance.isMastered(entity) ? (float) CONFIG.dreamEaterSpiritualDamageMastered : CONFIG.dreamEaterSpiritualDamage;
                        target.method_5643(damageSource, damage);
                        TensuraDamageHelper.directSpiritualHurt(target, entity, spiritualDamage);
                        // The counter resets while the UUID stays stored, so continuing to hold on
                        // the same target starts a new five-second cycle. decreaseCoolDown(60, 0)
                        // trims mode 0's cooldown on each strike.
                        tag.method_10569("heldSeconds", 0);
                        instance.decreaseCoolDown(60,0);
                    }
                }
                else{
                    // Losing the target decays the count by one on every call, not once every 20
                    // ticks. A stored 4 reaches 0 after four calls.
                    tag.method_10569("heldSeconds", Math.max(0, second - 1));
                    // The lock is dropped when nothing is targeted or when the count has decayed
                    // to zero. An aimed entity that is not drowsy keeps the lock until then.
                    if (tag.method_10550("heldSeconds") <= 0 || target == null ){
                        tag.method_10551("target");
                    }
                    if (entity instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43469("tensura.skill.time_held", second).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)), true);
                    }
                }

            }
        }
        return true;
    }

    /**
     * Releasing in Dream Eater mode clears both the lock and the counter, so the next hold starts
     * fresh on any drowsy target.
     */
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode){
        if (mode == 2 || mode == 3) {
            class_2487 tag = instance.getOrCreateTag();
            tag.method_10551("target");
            tag.method_10569("heldSeconds", 0);
        }
    }

    /**
     * Non-players get an empty list. dream only calls this for players, so writeStatsToTag's four
     * index reads always find values.
     */
    private ArrayList<Object> createDream(ManasSkillInstance instance, class_1309 entity){
        if (entity instanceof class_1657 player) {
            float currentHealth = player.method_6032();
            double currentMP = TensuraStorages.getExistenceFrom((player)).getMagicule();
            double currentAP = TensuraStorages.getExistenceFrom((player)).getAura();
            double currentSHP = TensuraStorages.getExistenceFrom((player)).getSpiritualHealth();
            ArrayList<Object> stats = new ArrayList<>();
            stats.add(currentHealth);
            stats.add(currentMP);
            stats.add(currentAP);
            stats.add(currentSHP);
            return stats;
        }
        return new ArrayList<>();
    }

    /**
     * Applies nothing unless exactly four entries are present. readStatsFromTag always builds
     * four, so a restore from the tag always passes this check.
     */
    private void restoreStats(class_1657 player, ArrayList<Object> stats) {
        if (stats.size() == 4) {
            float health = (float) stats.get(0);
            double mp = (double) stats.get(1);
            double ap = (double) stats.get(2);
            double shp = (double) stats.get(3);
            player.method_6033(health);
            TensuraStorages.getExistenceFrom(player).setMagicule(mp);
            TensuraStorages.getExistenceFrom(player).setAura(ap);
            TensuraStorages.getExistenceFrom(player).setSpiritualHealth(shp);
        }
    }

    /**
     * Position is stored as exact doubles. The level's identifier is split into namespace and path
     * strings so that readLevelFromTag can rebuild the key.
     */
    private void writeStatsToTag(class_2487 tag, ArrayList<Object> stats, class_1657 player) {
        tag.method_10548("Health", (float) stats.get(0));
        tag.method_10549("MP", (double) stats.get(1));
        tag.method_10549("AP", (double) stats.get(2));
        tag.method_10549("SHP", (double) stats.get(3));
        tag.method_10549("PosX", player.method_23317());
        tag.method_10549("PosY", player.method_23318());
        tag.method_10549("PosZ", player.method_23321());
        tag.method_10582("LevelNamespace", player.method_37908().method_27983().method_29177().method_12836());
        tag.method_10582("LevelPath", player.method_37908().method_27983().method_29177().method_12832());
    }

    private ArrayList<Object> readStatsFromTag(class_2487 tag) {
        ArrayList<Object> stats = new ArrayList<>();
        stats.add(tag.method_10583("Health"));
        stats.add(tag.method_10574("MP"));
        stats.add(tag.method_10574("AP"));
        stats.add(tag.method_10574("SHP"));
        return stats;
    }

    /**
     * Block coordinates are integers, so fractional parts of the saved position do not survive
     * this conversion.
     */
    private class_2338 readLocationFromTag(class_2487 tag) {
        double x = tag.method_10574("PosX");
        double y = tag.method_10574("PosY");
        double z = tag.method_10574("PosZ");
        return new class_2338.class_2339(x, y, z);
    }

    /**
     * Rebuilds the level key from the two stored strings under class_7924.field_41223. Both
     * restore paths compare it with the player's current level key to choose between a cross-level
     * teleport and a plain move.
     */
    private class_5321<class_1937> readLevelFromTag(class_2487 tag) {
        String levelNamespace = tag.method_10558("LevelNamespace");
        String levelPath = tag.method_10558("LevelPath");
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(levelNamespace, levelPath));
    }
}
