/*
 * Connects the Subjugator skill to server events. A mastery listener awakens the skill once
 * mastery reaches half its maximum. An activation listener refuses most skills while the
 * AbsoluteDefense flag is set. Three death listeners do separate jobs: one records dead
 * subordinates in SubjugatorLedger, one clears a dead owner's copy queue together with its timers,
 * and one cancels other players' queued copies of a dead target. When a player joins, that
 * player's ledger entries are consumed, and each one updates the loyalty data in the skill tag.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;

import io.github.Talvovo.mysticism.ability.skill.unique.SubjugatorSkill;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.Talvovo.mysticism.util.subjugator.SubjugatorCopyQueue;
import io.github.Talvovo.mysticism.util.subjugator.SubjugatorDialogue;
import io.github.Talvovo.mysticism.world.ledgers.SubjugatorLedger;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.skill.unique.ChosenOneSkill;
import io.github.manasmods.tensura.ability.skill.unique.VillainSkill;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class SubjugatorHandler {
    public static void init() {

        SkillEvents.SKILL_MASTERY.register((manasSkillInstance, livingEntity, changeable) -> {
            if(manasSkillInstance.getSkill() instanceof SubjugatorSkill) {
                double currentMastery = changeable.get();

                // Awakening fires once mastery reaches half the maximum, so a maximum of 1000
                // triggers at 500. The Awakened flag is only set when prepareReply starts. If it
                // does not start, the two messages are sent again on the next mastery event above
                // the threshold.
                if(currentMastery >= manasSkillInstance.getMaxMastery() / 2.0 && !manasSkillInstance.getOrCreateTag().method_10577("Awakened")) {

                    if(livingEntity instanceof class_1657 player) {
                        class_1937 level = livingEntity.method_37908();
                        if(level instanceof class_3218 sLevel) {

                            // The adapter casts the Object argument back to ManasSkillInstance, so
                            // prepareReply must only hand it the instance passed in below.
                            SubjugatorDialogue.ManasSkillLike SK = new SubjugatorDialogue.ManasSkillLike() {
                                @Override
                                public class_2487 getOrCreateTag(Object inst) {
                                    return ((ManasSkillInstance) inst).getOrCreateTag();
                                }

                                @Override
                                public void markDirty(Object inst) {
                                    ((ManasSkillInstance) inst).markDirty();
                                }
                            };
                            player.method_7353(class_2561.method_43471("mysticism.skill.subjugator.awakening_1").method_27695(new class_124[]{class_124.field_1080, class_124.field_1067}), false);
                            player.method_7353(class_2561.method_43471("mysticism.skill.subjugator.awakening_2").method_27695(new class_124[]{class_124.field_1080, class_124.field_1067}), false);

                            boolean started = SubjugatorDialogue.prepareReply(SK, manasSkillInstance, player, "awakening","mysticism.skill.subjugator.awakening_response_", 3, 1);

                             // The broadcast and the Awakened flag both depend on the dialogue
                             // actually starting.
                             if(started) {
                            MinecraftServer server = sLevel.method_8503();
                            class_2561 msg = class_2561.method_43471("mysticism.skill.subjugator.awakening_other").method_27695(new class_124[]{class_124.field_1080, class_124.field_1067});
                                // Every online player except the awakening player receives the
                                // message and the sound. The sender is skipped by the equals
                                // check.
                                for(class_3222 sp : server.method_3760().method_14571()) {
                                    if (sp.equals(livingEntity)) continue;

                                    sp.method_7353(msg, false);
                                    sp.method_17356(class_3417.field_14981, class_3419.field_15248, 1.0F, 0.8F);
                                }

                                manasSkillInstance.getOrCreateTag().method_10556("Awakened", true);
                            }
                        }


                    }
                } else if(currentMastery >= 600 && manasSkillInstance.getOrCreateTag().method_10577("Awakened")) {

                }

            }

            // The changeable mastery value is never modified, so this listener only reacts and
            // never alters mastery gain.
            return EventResult.pass();
        });

        // While Unbreakable Defense (the AbsoluteDefense flag of mode 3) is on, the owner's skill
        // activations are refused. The exceptions are Subjugator itself (so mode 3 can switch it
        // off), the haki set, and ChosenOne or Villain in mode 0. Owners without the skill
        // instance pass untouched.
        SkillEvents.ACTIVATE_SKILL.register(((skillInstance, livingEntity, i, mode) -> {
            // The lookup uses the owner's Subjugator instance, not the skill being activated. Its
            // AbsoluteDefense flag decides the refusal.
            Optional<ManasSkillInstance> skillOpt = SkillAPI.getSkillsFrom(livingEntity).getSkill(UniqueMysticismSkills.SUBJUGATOR.get());
            // take into account unbreakable defense
            if (skillOpt.isEmpty() || !skillOpt.get().getOrCreateTag().method_10577("AbsoluteDefense")
                    || skillInstance.get().getSkill() == UniqueMysticismSkills.SUBJUGATOR.get())
                return EventResult.pass();

            ManasSkillInstance instance = null;
            if (skillOpt.isPresent()) {
                instance = skillOpt.get();
            }

            // The set is rebuilt on each activation that gets this far. Membership is checked
            // against the skill being activated.
            Set<ManasSkill> fullyUsableSkills = Set.of(
                    ExtraSkills.DEMON_LORD_HAKI.get(),
                    ExtraSkills.SACRED_HAKI.get(),
                    ExtraSkills.HAKI.get(),
                    ExtraSkills.MORTAL_FEAR.get()
            );

            if(instance != null) {
                // skills that stay fully usable are let through
                if(fullyUsableSkills.contains(skillInstance.get().getSkill())) {
                    return EventResult.pass();
                }

                // handle chosen one
                if( skillInstance.get().getSkill() instanceof ChosenOneSkill && mode == 0) {
                    return EventResult.pass();
                }

                // handle villain
                if(skillInstance.get().getSkill() instanceof VillainSkill && mode == 0) {
                    return EventResult.pass();
                }

                // Both branches refuse the activation. Whether the skill is awakened only changes
                // the message colour, the text and the sound.
                if(instance.getOrCreateTag().method_10577("Awakened"))  {
                    class_2487 tag = instance.getOrCreateTag();
                    // The name comes from ManasName only when Named is true. Otherwise, or when
                    // the stored string is null or empty, it becomes "???".
                    String name = instance.getOrCreateTag().method_10577("Named")
                            ? tag.method_10558("ManasName")
                            : "???";

                    if (name == null || name.isEmpty()) name = "???";

                    // awakened
                    if(livingEntity instanceof class_1657 player) {
                        player.method_7353(
                                class_2561.method_43469("mysticism.skill.subjugator.the_voice.unbreakable_defense_toggled", name)
                                        .method_27692(class_124.field_1080), false);
                    }


                    // The sound plays at the owner's coordinates, with null passed as the first
                    // argument.
                    livingEntity.method_37908().method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), class_3417.field_15175, class_3419.field_15248, 1f, 1f);
                    return EventResult.interruptFalse();
                } else {
                    // not awakened
                    if(livingEntity instanceof class_1657 player) {
                        player.method_7353(
                                class_2561.method_43471("mysticism.skill.subjugator.unbreakable_defense_toggled")
                                        .method_27692(class_124.field_1061), false);
                    }

                    livingEntity.method_37908().method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST_FAIL.get(),
                            class_3419.field_15248, 1f, 1f);
                    return EventResult.interruptFalse();
                }
            }

            return EventResult.pass();
        }));


        // record (owner, subordinate) when a subordinate dies
        EntityEvent.LIVING_DEATH.register((living, source) -> {
            // Only server-side deaths are recorded. This check is what makes the cast to
            // class_3218 below hold.
            if (living.method_37908().field_9236) return EventResult.pass();
            UUID ownerId = SubordinateHelper.getSubordinateOwnerUUID(living);
            if (ownerId == null) return EventResult.pass();

            class_3218 sl = (class_3218) living.method_37908();
            // The death is stored under the owner's UUID instead of being processed now. It is
            // handled when that owner next joins, through consumeFor.
            SubjugatorLedger.get(sl).markDead(ownerId, living.method_5667());
            return EventResult.pass();
        });

        //on owner death
        EntityEvent.LIVING_DEATH.register((livingEntity, damageSource) -> {
            // Only player deaths count here. All of the owner's queued copies are dropped, and
            // each queued id's timer is cancelled using the same key scheme as the target-death
            // listener.
            if (!(livingEntity instanceof class_1657)) return EventResult.pass();

            Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(livingEntity)
                    .getSkill(UniqueMysticismSkills.SUBJUGATOR.get());
            if (opt.isEmpty()) return EventResult.pass();

            ManasSkillInstance inst = (ManasSkillInstance) opt.get();

            for (int id : SubjugatorCopyQueue.clearAll(inst)) {
                String key = SubjugatorCopyQueue.timerKey(livingEntity, id);
                TimerUtils.cancel(key);
            }

           return EventResult.pass();
        });



        //On target death
        EntityEvent.LIVING_DEATH.register((deadEntity, damageSource) -> {
            // Every online player is scanned on each death, so the cost grows with the player
            // count.
            if (!(deadEntity instanceof class_1309)) return EventResult.pass();

            UUID deadId = deadEntity.method_5667();
            MinecraftServer srv = deadEntity.method_37908().method_8503();
            if (srv == null) return EventResult.pass();

            for (class_3222 player : srv.method_3760().method_14571()) {
                Optional<ManasSkillInstance> skillOpt = SkillAPI.getSkillsFrom(player)
                        .getSkill(UniqueMysticismSkills.SUBJUGATOR.get());
                if (skillOpt.isEmpty()) continue;

                ManasSkillInstance inst = skillOpt.get();
                // Checking containsTarget first means players with nothing queued for this target
                // get no message and no sound.
                if (!SubjugatorCopyQueue.containsTarget(inst, deadId)) continue;

                // Each id removed for the dead target has its timer cancelled, so no takeover runs
                // against that target afterwards.
                for (int id : SubjugatorCopyQueue.removeAllForTarget(inst, deadId)) {
                    String key = SubjugatorCopyQueue.timerKey(player, id);
                    TimerUtils.cancel(key);
                }

                // The dead entity's method_5476 is passed as the translation argument.
                player.method_7353(
                        class_2561.method_43469("mysticism.skill.mode.subjugator.takeover.canceled_source_death",
                                        deadEntity.method_5476())
                                .method_27692(class_124.field_1061),
                        false
                );

                player.method_37908().method_60511(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST_FAIL,
                        class_3419.field_15248,
                        1f, 1f
                );
            }

            return EventResult.pass();
        });


        // owner reconnects, check for loyalty loss
        PlayerEvent.PLAYER_JOIN.register(player -> {
            class_1937 level = player.method_37908();
            // Only server levels proceed, which the cast to class_3218 below relies on.
            if (!(level instanceof class_3218)) return;

            // consumeFor returns the owner's recorded dead subordinates. If the set is empty,
            // nothing is processed.
            Set<UUID> deadSubs = SubjugatorLedger.get((class_3218) level)
                    .consumeFor(player.method_5667());
            if (deadSubs.isEmpty()) return;

            for (UUID subId : deadSubs) processSubDeathForOwner(player, subId);
        });
    }

    /**
     * Removes one dead subordinate from the owner's LoyaltyMap, then recomputes TotalLoyalty and
     * UnbreakableDefenseBonus from the remaining entries.
     */
    private static void processSubDeathForOwner(class_3222 owner, UUID subordinateId) {
        Skills skills = SkillAPI.getSkillsFrom(owner);
        Optional<ManasSkillInstance> opt = skills.getSkill(UniqueMysticismSkills.SUBJUGATOR.get());
        if (opt.isEmpty()) return;
        ManasSkillInstance instance = opt.get();

        final String MAP_KEY = "LoyaltyMap";
        final String TOTAL_KEY = "TotalLoyalty";
        final String BONUS_KEY = "UnbreakableDefenseBonus";

        class_2487 tag = instance.getOrCreateTag();
        class_2487 map = tag.method_10562(MAP_KEY);

        String subKey = subordinateId.toString();
        // If the subordinate is not in the map, the method returns without recomputing or writing
        // anything.
        if (!map.method_10545(subKey)) return;

        map.method_10551(subKey);

        int total = 0;
        // The total is the sum of the remaining entries, clamped to 0..maximumTotalLoyaltyPoints.
        // For example, entries of 30 and 45 with a maximum of 100 give 75.
        for (String k : map.method_10541()) total += map.method_10550(k);
        total = Math.max(0, Math.min(total, SubjugatorSkill.CONFIG.maximumTotalLoyaltyPoints));

        // This is integer division, so unbreakableDefenseStep must be non-zero. With a step of 20,
        // a total of 75 gives 3 steps. A gain of 0.1 then makes the bonus 0.3, and the bonus is
        // capped at 1.0.
        int steps = total / SubjugatorSkill.CONFIG.unbreakableDefenseStep;
        float bonus = (float) Math.min(steps * SubjugatorSkill.CONFIG.unbreakableDefenseGain, 1.0D);

        // An emptied map is removed from the tag entirely. Otherwise the edited map is put back
        // under LoyaltyMap.
        if (map.method_33133()) tag.method_10551(MAP_KEY);
        else tag.method_10566(MAP_KEY, map);

        tag.method_10569(TOTAL_KEY, total);
        tag.method_10548(BONUS_KEY, bonus);

        // Called once, after the map, total and bonus have all been written.
        instance.markDirty();
    }



}
