/*
 * Implements a unique skill that builds loyalty points from nearby subordinates and offers six
 * modes: mind-control takeover, group or targeted telepathy, a damage-reducing defense toggle, a
 * loyalty readout, and a dialogue mode. Each server tick while the skill is slotted, onTick adds
 * points per follower to a map in the instance tag, then caches a clamped total and a defense
 * bonus derived from it. onSubordinateDeath drops a dead follower's entry and recomputes the same
 * cache. onTakenDamage reads that cache, but only while the AbsoluteDefense flag that mode 3 flips
 * is set. Scroll, release, tick and mode 5 share dialogue state through SubjugatorDialogue via the
 * SK adapter.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.bridge.SubordinateAPI;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.util.subjugator.SubjugatorDialogue;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.aspectual.AspectualMagic;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.manasmods.tensura.config.ability.skill.CommonSkillConfig;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.effect.IEffect;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public class SubjugatorSkill extends Skill {
    /**
     * Both config objects are read once, when the class is loaded.
     */
    public static final UniqueMysticismSkillConfig.Subjugator CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Subjugator;
    public static final CommonSkillConfig.ThoughtCommunication THOUGHT_CONFIG = ConfigRegistry.getConfig(CommonSkillConfig.class).ThoughtCommunication;
    /**
     * Tag key of a compound that maps each follower's string id to its accumulated loyalty points.
     */
    private static final String MAP_KEY = "LoyaltyMap";

    /**
     * Cached clamped total written by onTick and onSubordinateDeath, and read back by
     * onTakenDamage.
     */
    private static final String TOTAL_KEY = "TotalLoyalty";
    /**
     * Cached damage-reduction fraction derived from the total.
     */
    private static final String BONUS_KEY = "UnbreakableDefenseBonus";

    public SubjugatorSkill() {
        super(Skill.SkillType.UNIQUE);
        // Dialogue setup runs on every construction of this skill, not lazily on first use.
        SubjugatorDialogue.bootstrap();
    }

    public int getModes(ManasSkillInstance instance) {
        // Six mode ids exist (0 to 5), but nextMode only reaches mode 5 under extra conditions.
        return 6;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/subjugator.png");
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Mode 5 joins the cycle only when mastery is at least half the maximum and the Awakened
        // tag flag is set; otherwise the cycle wraps at 4.
        int maxMode = (instance.getMastery() >= (instance.getMaxMastery() / 2.0) && checkAwakened(instance)) ? 5 : 4;
        // Cycling wraps both ways: with maxMode 4, going back from 0 gives 4 and going forward
        // from 4 gives 0.
        if (reverse) return mode == 0 ? maxMode : mode - 1;
        else return mode == maxMode ? 0 : mode + 1;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // Ticking only happens while the skill sits in one of the entity's slots.
        return isInSlot(entity);
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // Skipped on the client so that loyalty is counted once, on the server.
        if (entity.method_37908().field_9236) return;

        class_2487 tag = instance.getOrCreateTag();

        // method_10562 returns an empty compound when the key is absent, so the first tick starts
        // every follower at zero points.
        class_2487 map = tag.method_10562(MAP_KEY);
        // Mastery raises both the per-tick gain and the range in which followers count.
        int per = instance.isMastered(entity) ? CONFIG.loyaltyPointGainMastery : CONFIG.loyaltyPointGain;
        double range = instance.isMastered(entity) ? CONFIG.loyaltyRangeMastery : CONFIG.loyaltyRange;

        // Only subordinates in range count as followers
        List<class_1309> nearbyFriends = entity.method_37908().method_8390(class_1309.class,
                entity.method_5829().method_1014(range),
                living -> SubordinateHelper.isSubordinate(entity, living));

        // The total only sums followers in range this tick. Stored points of absent followers stay
        // in the map but are left out.
        int total = 0;
        if (!nearbyFriends.isEmpty()) {
            for (class_1309 friend : nearbyFriends) {
                String followerId = friend.method_5845();
                // Points grow by the per-tick gain without an upper bound; only the summed total
                // is clamped below.
                int newPoints = map.method_10550(followerId) + per;
                map.method_10569(followerId, newPoints);
                total += map.method_10550(followerId);

                // Buff resistance while active (short duration, refreshed every tick)
                int lvl = instance.isMastered(entity) ? CONFIG.loyaltyResistanceMastered : CONFIG.loyaltyResistance;
                // The effect lasts 100 ticks and is reapplied each tick, so it only expires about
                // five seconds after a follower leaves range. The amplifier is the configured
                // level minus one, so a level of 1 gives amplifier 0.
                TensuraMobEffect.addEffect(friend, new class_1293(class_1294.field_5907, 100, lvl - 1, false, false, false), entity, this);
            }
        }

        // Clamp total
        if (total < 0) total = 0;
        // Clamping to the configured maximum limits how many bonus steps the total can reach.
        if (total > (CONFIG.maximumTotalLoyaltyPoints)) {
            total = (CONFIG.maximumTotalLoyaltyPoints);
        }

        // Compute bonus
        int step = (CONFIG.unbreakableDefenseStep);
        double gain = (CONFIG.unbreakableDefenseGain);
        // Integer division gives whole steps only. Example: with total 250, step 100 and gain
        // 0.05, steps is 2 and the bonus is 0.1.
        int steps = total / step;
        // The value stored here may reach 1.0, but onTakenDamage caps what it applies at 0.5.
        float bonus = (float) Math.min(steps * gain, 1.0); // cap at 100%

        // Persist cache
        tag.method_10566(MAP_KEY, map);
        tag.method_10569(TOTAL_KEY, total);
        tag.method_10548(BONUS_KEY, bonus);
        // markDirty flags the changed tag so the instance's state is synced and saved.
        instance.markDirty();

        // Passes the SK adapter so the dialogue code can read and dirty this instance's tag
        // without depending on ManasSkillInstance directly.
        SubjugatorDialogue.tickRandom(SK, instance, entity, checkAwakened(instance));
    }

    /**
     * Removes a dead subordinate's points and refreshes the cached total and bonus. If the
     * subordinate has no entry, nothing is written.
     */
    public void onSubordinateDeath(ManasSkillInstance instance, class_1309 owner, class_1309 subordinate, class_1282 source) {
        class_2487 tag = instance.getOrCreateTag();
        class_2487 map = tag.method_10562(MAP_KEY);
        String subId = subordinate.method_5845();
        if (map.method_10545(subId)) {
            map.method_10551(subId);

            // Recompute immediately using the same logic as onTick
            int total = 0;
            // Unlike onTick, this sums every stored entry, including followers that are currently
            // out of range.
            for (String key : map.method_10541()) {
                total += map.method_10550(key);
            }
            if (total < 0) total = 0;
            if (total > (CONFIG.maximumTotalLoyaltyPoints))
                total = (CONFIG.maximumTotalLoyaltyPoints);

            int step = (CONFIG.unbreakableDefenseStep);
            double gain = (CONFIG.unbreakableDefenseGain);
            int steps = total / step;
            float bonus = (float) Math.min(steps * gain, 1.0);

            // An empty map removes the key entirely rather than leaving an empty compound behind.
            if (map.method_33133()) {
                tag.method_10551(MAP_KEY);
            } else {
                tag.method_10566(MAP_KEY, map);
            }
            tag.method_10569(TOTAL_KEY, total);
            tag.method_10548(BONUS_KEY, bonus);

            instance.markDirty();
        }
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        // Maps each mode index to the id the base class uses for that mode. Unknown indices fall
        // through to the base class.
        return switch (mode) {
            case 0 -> "subjugator.takeover";
            case 1 -> "subjugator.communication_movement";
            case 2 -> "subjugator.communication_targeting";
            case 3 -> "subjugator.unbreakable_defense";
            case 4 -> "subjugator.return";
            case 5 -> "subjugator.the_voice";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Takeover
        if (mode == 0) {
            class_1937 level = entity.method_37908();
            class_2487 tag = instance.getOrCreateTag();

            // Mastery changes how far away a takeover target can be picked.
            int distance = instance.isMastered(entity) ? CONFIG.takeoverDistanceMastery : CONFIG.takeoverDistance;
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(class_1309.class, entity, distance, 0.5D, true, true);
            // A stored "target" UUID limits takeover to that one entity. Without that key, any
            // entity under the crosshair qualifies.
            if (target != null && (!tag.method_10545("target") || Objects.equals(tag.method_25926("target"), target.method_5667()))) {
                // Targets that CharmSkill rejects for mind control cost nothing. The caster only
                // gets a failure message and sound.
                if (!CharmSkill.canMindControl(target, level)) {
                    entity.method_43496(class_2561.method_43471("tensura.ability.activation_failed").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 0.5f, 1f);
                    return;
                }

                IExistence existence = TensuraStorages.getExistenceFrom(target);
                double maxEp = CONFIG.baseMaxEPForMindControl;
                // A copy of the learned skills is iterated, so the loop reads a fixed snapshot.
                List<ManasSkillInstance> skills = List.copyOf(SkillAPI.getSkillsFrom(entity).getLearnedSkills());

                //Iterate through learned skills to find out all mental aspectual skills, and increase the maximum limit for EP.
                for (ManasSkillInstance mastery : skills) {
                    Object skill = mastery.getSkill();
                    if (skill instanceof AspectualMagic aspectualMagic) {
                        if (aspectualMagic.getAspectualType() == AspectualMagic.AspectualType.MENTAL) {
                            // Each learned aspectual magic of mental type raises the EP ceiling by
                            // 100000. Example: a base of 50000 with two such skills allows targets
                            // up to 250000 EP.
                            maxEp += 100000D;
                        }
                    }
                }

                // The EP ceiling is checked against the target's stored EP, not against its
                // attributes.
                if (existence.getEP() > maxEp) {
                    entity.method_43496(class_2561.method_43471("tensura.targeting.ep_not_meet").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
                    return;
                }

                // This mastery point is granted before the magicule check, so an attempt that then
                // fails for low magicule still earns it.
                instance.addMasteryPoint(entity);
                double multiplier = instance.isMastered(entity) ? CONFIG.takeoverEPMultiplierRequirementMastered : CONFIG.takeoverEPMultiplierRequirement;
                class_1324 maxMP = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
                IExistence PlayerExistence = TensuraStorages.getExistenceFrom(entity);
                class_1324 targetMP = target.method_5996(TensuraAttributes.MAX_MAGICULE);
                class_1324 targetAP = target.method_5996(TensuraAttributes.MAX_AURA);
                // Targets lacking either the max magicule or max aura attribute are skipped
                // silently.
                if (targetAP != null & targetMP != null) {
                    // The required amount is the sum of the target's max magicule and max aura
                    // values, times the multiplier. Example: 3000 + 2000 with multiplier 1.5
                    // requires more than 7500 magicule.
                    double targetEP = targetMP.method_6194() + targetAP.method_6194();
                    // The check uses the caster's current magicule from its existence storage. The
                    // caster only needs to have the max magicule attribute at all.
                    if (maxMP == null || !(PlayerExistence.getMagicule() > targetEP * multiplier)) {
                        if (entity instanceof class_1657 player) {
                            // The failure message shows the required amount. Only players get the
                            // message and sound; other casters fail silently.
                            player.method_7353(class_2561.method_43469("mysticism.skill.mode.subjugator.takeover.fail.mp_too_low", targetEP * multiplier).method_27692(class_124.field_1061), false);
                            player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                        }
                        return;
                    } else {
                        // The magicule charged is based on the target's stored EP times the
                        // multiplier, not on the attribute sum checked above.
                        EnergyHelper.gainMagicule(entity, -(existence.getEP() * multiplier), EnergyHelper.GainType.NORMAL);
                    }

                    // Magicule is already spent at this point, but ownership effects, cooldown and
                    // the second mastery point apply only when the caster is not already the
                    // permanent owner.
                    if (!Objects.equals(existence.getPermanentOwner(), entity.method_5667())) {
                        existence.setTemporaryOwner(entity.method_5667());
                        if (target instanceof class_1308 mob) {
                            // Clearing the mob's current target stops it from continuing to
                            // attack.
                            SubordinateHelper.removeTarget(mob);
                        }
                        if (target instanceof ISubordinate sub) {
                            if (entity instanceof class_1657 perm)
                                SubordinateAPI.tame(sub, perm);
                        }

                        entity.method_23667(class_1268.field_5808, true);
                        TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11201);
                        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEBUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 0.5f, 1f);
                        instance.addMasteryPoint(entity);
                        // The cooldown is set only after a successful takeover, so failed attempts
                        // can be retried at once.
                        int cd = instance.isMastered(entity) ? CONFIG.takeoverCooldownMastered : CONFIG.takeoverCooldown;
                        instance.setCoolDown(cd, 0);
                        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
                    }
                }
            }
        }
        // Movement Telepathy
        else if (mode == 1) {
            if (entity instanceof class_1657 player) {
                // Without sneaking, this issues one group command to all subordinate mobs within
                // the ally radius.
                if (!player.method_21823()) {
                    List<class_1308> nearbyFriends = player.method_37908().method_8390(
                            class_1308.class,
                            player.method_5829().method_1014(CONFIG.allyRadius),
                            living -> SubordinateHelper.isSubordinate(player, living)
                    );

                    if (nearbyFriends.isEmpty()) {
                        // When no subordinates are nearby, the command counter is left unchanged.
                        player.method_7353(class_2561.method_43471("tensura.telepathy.subordinate_all.not_found")
                                .method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
                        return;
                    }

                    class_2487 tag = instance.getOrCreateTag();
                    int currentCommand = tag.method_10550("command");
                    // The command cycles 1 to 4. A missing tag reads as 0, so the first press
                    // gives 1, which falls into the default stay branch below.
                    currentCommand = currentCommand == 4 ? 1 : currentCommand + 1;
                    tag.method_10569("command", currentCommand);

                    for (class_1308 friend : nearbyFriends) {
                        // Duration is configured in seconds and multiplied by 20 to get ticks. The
                        // level is lowered by one for the amplifier.
                        TensuraMobEffect.addEffect(friend, new class_1293(
                                        TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION),
                                        (instance.isMastered(entity) ? CONFIG.inspirationDurationMastery : CONFIG.inspirationDuration) * 20,
                                        (instance.isMastered(entity) ? CONFIG.inspirationLevelMastery : CONFIG.inspirationLevel) - 1,
                                        false, false, false),
                                entity, this, mode);
                        class_5250 component;
                        // Command 2 is follow, 3 is wander, 4 is follow with the meat-shield flag
                        // set, and any other value is stay with that flag cleared.
                        switch (currentCommand) {
                            case 2 -> {
                                SubordinateHelper.setFollow(friend);
                                component = class_2561.method_43471("tensura.telepathy.subordinate_all.follow");
                            }
                            case 3 -> {
                                SubordinateHelper.setWander(friend);
                                component = class_2561.method_43471("tensura.telepathy.subordinate_all.wander");
                            }
                            case 4 -> {
                                SubordinateHelper.setFollow(friend);
                                IEffect effect = TensuraStorages.getEffectFrom(friend);
                                effect.setMeatShield(true);
                                effect.markDirty();
                                component = class_2561.method_43471("tensura.telepathy.subordinate_all.meat_shield");
                            }
                            default -> {
                                SubordinateHelper.setStay(friend);
                                IEffect effect = TensuraStorages.getEffectFrom(friend);
                                effect.setMeatShield(false);
                                effect.markDirty();
                                component = class_2561.method_43471("tensura.telepathy.subordinate_all.stay");
                            }
                        }
                        // The swing, action-bar message and cast sound are inside the loop, so
                        // they repeat once per affected subordinate.
                        player.method_23667(class_1268.field_5808, true);
                        player.method_7353(component.method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
                        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
                    }
                } else {
                    // Sneaking -> movement telepathy
                    ThoughtCommunicationSkill.movementTelepathy(instance, entity);
                    // After the shared telepathy call, whatever entity is targeted within the
                    // telepathy radius also gets the inspiration effect.
                    class_1309 nearest = ObjectSelectionHelper.getTargetingEntity(entity, THOUGHT_CONFIG.telepathyRadius, false, false);
                    if (nearest != null) {
                        TensuraMobEffect.addEffect(nearest, new class_1293(
                                        TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION),
                                        (instance.isMastered(entity) ? CONFIG.inspirationDurationMastery : CONFIG.inspirationDuration) * 20,
                                        (instance.isMastered(entity) ? CONFIG.inspirationLevelMastery : CONFIG.inspirationLevel) - 1,
                                        false, false, false),
                                entity, this, mode);
                    }
                }
            }
        }
        // Targeting Behaviour Telepathy
        else if (mode == 2) {
            // Targeting telepathy is handled entirely by ThoughtCommunicationSkill.
            ThoughtCommunicationSkill.targetingBehaviour(instance, entity);
        }
        // Unbreakable defense
        else if (mode == 3) {
            boolean checkToggle = instance.getOrCreateTag().method_10577("AbsoluteDefense");
            // The sound is chosen from the flag's value before it is flipped at the end of this
            // branch.
            if (checkToggle) {
                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {
                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                // Turning defense on switches off every other learned skill that is toggled on and
                // may be toggled and interacted with. Skills are left as they are when defense is
                // turned off.
                for (ManasSkillInstance skillInstance : SkillAPI.getSkillsFrom(entity).getLearnedSkills()) {
                    // Subjugator itself is excluded so the loop never toggles this skill.
                    if (!skillInstance.getSkill().equals(UniqueMysticismSkills.SUBJUGATOR.get())) {
                        if (skillInstance.canBeToggled(entity) && skillInstance.canInteractSkill(entity) && skillInstance.isToggled()) {
                            skillInstance.setToggled(false);
                            skillInstance.onToggleOff(entity);
                        }
                    }
                }
            }
            // The flip happens after the branch above, so that code saw the old value.
            instance.getOrCreateTag().method_10556("AbsoluteDefense", !instance.getOrCreateTag().method_10577("AbsoluteDefense"));

        } else if (mode == 4) { // Return
            if (!(entity instanceof class_1657 p)) return;
            // Return mode only inspects an entity under the crosshair within 5 blocks.
            class_1309 targetEntity = ObjectSelectionHelper.getTargetingEntity(
                    class_1309.class, entity, 5.0D, 0.0D, false, false
            );
            if (targetEntity == null) {
                p.method_7353(class_2561.method_43471("mysticism.skill.mode.subjugator.return.no_target").method_27692(class_124.field_1061), false);
                return;
            }

            if (!SubordinateHelper.isSubordinate(entity, targetEntity)) {
                p.method_7353(class_2561.method_43469("mysticism.skill.mode.subjugator.return.not_subordinate", targetEntity.method_5476()).method_27692(class_124.field_1061), false);
                return;
            }

            // Fetch the loyalty point map
            class_2487 tag = instance.getOrCreateTag();
            class_2487 map = tag.method_10562(MAP_KEY);
            // A subordinate without an entry reads as 0 points.
            int points = map.method_10550(targetEntity.method_5845());

            // The report is sent as an action-bar message, unlike the error messages above.
            p.method_7353(class_2561.method_43469("mysticism.skill.mode.subjugator.return.points", targetEntity.method_5476(), points).method_27692(class_124.field_1075), true);

        } else if (mode == 5) { // The Voice
            // Only trigger if awakened, otherwise play a fail sound
            if (entity instanceof class_1657 p) {
                // Unawakened casters only hear a failure sound; non-player casters get nothing.
                if (checkAwakened(instance)) {
                    SubjugatorDialogue.tryStartRandom(SK, instance, p, checkAwakened(instance));
                } else {
                    p.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
            }
        }
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        // The reduction depends on the AbsoluteDefense flag that mode 3 flips.
        if (!instance.getOrCreateTag().method_10577("AbsoluteDefense")) return true;

        // Damage from a survival-like server player is not reduced
        if (source.method_5529() instanceof class_3222 attacker) {
            // This exemption only applies when the damage source's attacking entity is a server
            // player.
            if (attacker.field_13974.method_14268()) {
                return true;
            }
        }

        // Use the cached bonus; recompute from the total if it is negative
        class_2487 tag = instance.getOrCreateTag();
        int total = tag.method_10550(TOTAL_KEY);
        // A missing bonus key counts as no reduction.
        float bonus = tag.method_10545(BONUS_KEY) ? tag.method_10583(BONUS_KEY) : 0.0f;

        // A negative cached bonus is recomputed with fractional steps. Example: total 250, step
        // 100 and gain 0.05 give 2.5 steps and a bonus of 0.125, where onTick would give 0.1.
        if (bonus < 0.0f) {
            int step = (CONFIG.unbreakableDefenseStep);
            double gain = (CONFIG.unbreakableDefenseGain);
            double steps = (double) total / step;
            bonus = (float) Math.min(steps * gain, 1.0);
        }

        // Hard safety: never exceed 50%
        if (bonus > 0.5f) bonus = 0.5f;

        // Only positive amounts are scaled. Example: with bonus 0.3, a 10 damage hit becomes 7.
        Float current = amount.get();
        if (current != null && current > 0f) {
            amount.set(current * (1.0f - bonus));
        }
        // Always returns true, whether or not the damage was reduced.
        return true;
    }

    public void onScroll(ManasSkillInstance instance, class_1309 entity, double scrollDelta, int mode) {
        // Scrolling is passed straight to the dialogue code together with the current mode.
        SubjugatorDialogue.onScroll(SK, instance, entity, scrollDelta, mode);
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // Releasing the key is also passed to the dialogue code. Held ticks and key number are not
        // used.
        SubjugatorDialogue.onRelease(SK, instance, entity, mode);
    }

    public static boolean checkAwakened(ManasSkillInstance instance) {
        // An instance with no Awakened tag counts as not awakened.
        return instance.getOrCreateTag().method_10577("Awakened");
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source,
                                  Changeable<Float> amount) {
        // Only awakened instances react, and only when the target check method_29504 passes for
        // the damaged entity.
        if (checkAwakened(instance) && target.method_29504()) {
            boolean named = instance.getOrCreateTag().method_10577("Named");
            if (owner instanceof class_1657 player) {
                player.method_7353(getRandomKillMessage(instance, owner, named), false);
            }
        }
        return true;
    }

    @Override
    public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
        // Awakened instances send a message when the owner dies. The method returns true whether
        // or not a message is sent.
        if (checkAwakened(instance)) {
            boolean named = instance.getOrCreateTag().method_10577("Named");
            if (owner instanceof class_1657 player) {
                player.method_7353(getRandomDeathMessage(instance, owner, named), false);
            }
        }
        return true;
    }

    private static class_2561 getRandomDeathMessage(ManasSkillInstance instance, class_1309 owner, boolean named) {
        class_2487 tag = instance.getOrCreateTag();
        // The name shown is ManasName only when the Named flag is set and the stored name is not
        // empty. Otherwise the placeholder is used.
        String subjugatorName = named ? tag.method_10558("ManasName") : "???";
        if (subjugatorName.isEmpty()) subjugatorName = "???";

        java.util.List<class_2561> pool = new java.util.ArrayList<>();
        // Each mastery threshold adds one message to the pool. Example: mastery 700 adds death_1
        // and death_2, so one of the two is picked at random.
        double mastery = instance.getMastery();
        if (mastery >= 500) pool.add(class_2561.method_43469("mysticism.skill.subjugator.death_1", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 625) pool.add(class_2561.method_43469("mysticism.skill.subjugator.death_2", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 750) pool.add(class_2561.method_43469("mysticism.skill.subjugator.death_3", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 875) pool.add(class_2561.method_43469("mysticism.skill.subjugator.death_4", subjugatorName).method_27692(class_124.field_1080));
        if (instance.isMastered(owner)) pool.add(class_2561.method_43469("mysticism.skill.subjugator.death_5", subjugatorName).method_27692(class_124.field_1080));

        // Below 500 mastery and not mastered, the pool is empty and an empty text is sent.
        if (pool.isEmpty()) return class_2561.method_43473();
        int index = owner.method_59922().method_43048(pool.size());
        return pool.get(index);
    }

    /**
     * Mirrors getRandomDeathMessage, using the kill_ message keys and the same thresholds.
     */
    private static class_2561 getRandomKillMessage(ManasSkillInstance instance, class_1309 owner, boolean named) {
        class_2487 tag = instance.getOrCreateTag();
        String subjugatorName = named ? tag.method_10558("ManasName") : "???";
        if (subjugatorName.isEmpty()) subjugatorName = "???";

        java.util.List<class_2561> pool = new java.util.ArrayList<>();
        double mastery = instance.getMastery();
        if (mastery >= 500) pool.add(class_2561.method_43469("mysticism.skill.subjugator.kill_1", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 625) pool.add(class_2561.method_43469("mysticism.skill.subjugator.kill_2", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 750) pool.add(class_2561.method_43469("mysticism.skill.subjugator.kill_3", subjugatorName).method_27692(class_124.field_1080));
        if (mastery >= 875) pool.add(class_2561.method_43469("mysticism.skill.subjugator.kill_4", subjugatorName).method_27692(class_124.field_1080));
        if (instance.isMastered(owner)) pool.add(class_2561.method_43469("mysticism.skill.subjugator.kill_5", subjugatorName).method_27692(class_124.field_1080));

        if (pool.isEmpty()) return class_2561.method_43473();
        int index = owner.method_59922().method_43048(pool.size());
        return pool.get(index);
    }

    /**
     * Adapter that lets SubjugatorDialogue use an untyped instance. Anything passed that is not a
     * ManasSkillInstance fails with a ClassCastException.
     */
    private static final SubjugatorDialogue.ManasSkillLike SK = new SubjugatorDialogue.ManasSkillLike() {
        @Override
        public class_2487 getOrCreateTag(Object instance) {
            ManasSkillInstance mi =
                    (ManasSkillInstance) instance;
            return mi.getOrCreateTag();
        }

        @Override
        public void markDirty(Object instance) {
            ManasSkillInstance mi =
                    (ManasSkillInstance) instance;
            mi.markDirty();
        }
    };
}
