/*
 * Implements a four-mode unique skill that keeps a bank of copied skill ids in the skill
 * instance's NBT tag under HiddenRulerList, with a chosen position under HiddenRulerIndex.
 * onPressed sends each key press to one action by mode. Mode 0 copies a random eligible skill from
 * the targeted entity: the user learns it, or it is banked if the user already has it. Mode 1
 * gifts a banked skill to a subordinate, mode 2 clears the bank after a confirmation press, and
 * mode 3 calls CharmSkill.charm when both sides are below a set light level. When method_5715 is
 * true, modes 0 and 1 list the bank or move the selection instead. Toggling adds
 * PRESENCE_CONCEALMENT and sends fake leave and join messages, and onTick renews that effect and
 * grants INSPIRATION nearby.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2703;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7828;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class HiddenRulerSkill extends Skill {
    /**
     * Shared tunables for every instance, fetched once when the class loads; all costs, chances,
     * cooldowns, radii and thresholds below come from here.
     */
    protected static final UniqueMysticismSkillConfig.HiddenRuler CONFIG =   ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).HiddenRuler;

    public HiddenRulerSkill() {
        super(SkillType.UNIQUE);
    }



    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/hidden_ruler.png");
    }

    /**
     * These two tag names must match the literals repeated in checkList, clearBank and
     * getOrCreateStringList, or the methods would read and write different banks.
     */
    final String key = "HiddenRulerList";
    final String idxKey = "HiddenRulerIndex";

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any mastery of zero or above allows toggling, so only a negative mastery value blocks
        // it.
        return instance.getMastery() >= 0;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }


    /**
     * Cycles through the four modes with wraparound: forward from 3 returns 0, and reverse from 0
     * returns 3.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        if (reverse) {
            return mode == 0 ? 3 : mode - 1;
        } else {
            return mode == 3 ? 0 : mode + 1;
        }
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        if (!(entity instanceof class_1657)) {
            return;
        }
        // Adds PRESENCE_CONCEALMENT for 200 with amplifier 1 as soon as the skill is toggled on;
        // onTick renews the same effect while the skill stays on.
        entity.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT), 200, 1, false, false, false));
        if (entity instanceof class_3222 player) {
            MinecraftServer server = player.field_13995;
            class_3324 playerList = server.method_3760();
            // One removal packet carrying only this player's id is built once and reused for every
            // recipient.
            class_7828 removePkt = new class_7828(List.of(player.method_5667()));
            class_2561 leaveMsg = class_2561.method_43469(
                    "multiplayer.player.left",
                    new Object[]{player.method_5476()}
            ).method_27692(class_124.field_1054);

            // Fake a disconnect for everyone except operators without strong presence sense
            for (class_3222 target : playerList.method_14571()) {
                // The user is never sent their own fake leave.
                if (target == player) continue;
                class_1293 effect = target.method_6112(TensuraMobEffects.PRESENCE_SENSE);
                // A target gets the packet and message when its method_3835 value is below 2, or
                // when it has PRESENCE_SENSE with a method_5578 value above 1; every other player
                // sees nothing.
                if (server.method_3835(target.method_7334()) < 2 || effect != null && effect.method_5578() > 1) {
                    target.field_13987.method_14364(removePkt);
                    target.method_43496(leaveMsg);
                }
            }
        }
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        if (!(entity instanceof class_1657)) {
            return;
        }
        entity.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT));
        if (entity instanceof class_3222 player) {
            MinecraftServer server = player.field_13995;
            class_3324 playerList = server.method_3760();
            // Mirror of onToggleOn: the add packet and join message go to targets chosen by the
            // same condition, so the players who saw the fake leave also see the fake join.
            class_2703 addPkt =
                    class_2703.method_43886(List.of(player));

            class_2561 joinMsg = class_2561.method_43469(
                    "multiplayer.player.joined",
                    new Object[]{player.method_5476()}
            ).method_27692(class_124.field_1054);

            // Fake a rejoin for the same players that saw the disconnect
            for (class_3222 target : playerList.method_14571()) {
                if (target == player) continue;
                class_1293 effect = target.method_6112(TensuraMobEffects.PRESENCE_SENSE);
                if (server.method_3835(target.method_7334()) < 2 || effect != null && effect.method_5578() > 1) {
                    target.field_13987.method_14364(addPkt);
                    target.method_43496(joinMsg);
                }
            }
        }
    }



    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Mode 2 (clear bank) has no config entry and falls through to a fixed cost of 1000.
        return switch (mode) {
            case 0 -> CONFIG.copyCost;
            case 1 -> CONFIG.pasteCost;
            case 3 -> CONFIG.darknessConscriptionCost;
            default -> 1000D;
        };
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "hidden_ruler.copy";
            case 1 -> "hidden_ruler.paste";
            case 2 -> "hidden_ruler.clear_bank";
            case 3 -> "hidden_ruler.darkness_conscription";
            default -> super.getModeId(instance, mode);
        };
    }

    public boolean onDeath(ManasSkillInstance instance, class_1309 entity, class_1282 source) {
        // On death the bank is replaced with an empty list and the selection index is removed, but
        // only when those tags exist with the expected type codes; returning true leaves the death
        // itself to proceed.
        class_2487 skillTag = instance.getOrCreateTag();
        if (skillTag.method_10573(key, 9)) {
            skillTag.method_10566(key, new class_2499());
        }
        if (skillTag.method_10573(idxKey, 3)) {
            skillTag.method_10551(idxKey);
        }
        if (entity instanceof class_1657 player) {
            player.method_7353(
                    class_2561.method_43471("mysticism.skill.hidden_ruler.user_died").method_27692(class_124.field_1061),
                    false
            );
        }


        return true;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        if (instance.isToggled()) {
            if (!(entity instanceof class_1657)) {
                return;
            }
            // While toggled, each tick either toggles the skill off when the user lacks
            // vanishAuraCost or vanishMagiculeCost, or re-adds the 200-long concealment so it
            // never runs out while energy lasts.
            if (EnergyHelper.isOutOfEnergy(entity, CONFIG.vanishAuraCost, CONFIG.vanishMagiculeCost)) {
                if (entity instanceof class_1657 player)
                    player.method_7353(class_2561.method_43469("tensura.skill.lack_magicule.toggled_off", new Object[]{instance.getSkill().getName()}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                // onToggleOff runs before the flag is cleared so the fake rejoin is sent to the
                // same audience.
                instance.onToggleOff(entity);
                instance.setToggled(false);
            } else TensuraMobEffect.addEffect(entity, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT), 200, 1, false, false, false), entity, this);
        }
        // The inspiration aura runs whether or not the skill is toggled, as long as it sits in the
        // active preset.
        if (TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(this)) {
            // Gathers living entities in the user's bounding box grown by inspireRadius, keeping
            // those that pass the three checks against the user in the predicate.
            List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(CONFIG.inspireRadius), living -> !living.method_5779(entity) && living.method_5805() && living.method_5722(entity));
            if (!list.isEmpty()) {
                // Amplifier 1 when mastered, 0 otherwise; the 240 duration outlasts the tick
                // interval, so targets stay inspired while in range.
                int level = instance.isMastered(entity) ? 1 : 0;
                for (class_1309 target : list) {
                    // Entities whose subordinate owner is the user are skipped and get no
                    // inspiration.
                    if (Objects.equals(SubordinateHelper.getSubordinateOwnerUUID(target), entity.method_5667())) {
                        continue;
                    }
                    class_1293 effectInstance = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION), 240, level, false, false, false);
                    TensuraMobEffect.addEffect(target, effectInstance, entity, this);
                }
            }

        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // The target is resolved once at range 5 before the mode switch and may be null; copy,
        // paste and darknessConscription each handle null themselves.
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 5, false);
        class_2487 skillTag = instance.getOrCreateTag();
        // In modes 0 and 1, a true method_5715 turns the press into a bank query (list or move the
        // selection) and does not spend a copy or paste.
        switch (mode){
            case 0 -> {
                if (entity.method_5715()) {
                    checkList(entity, skillTag);
                } else {
                    copy(instance, entity, mode, target, skillTag);
                }
            }
            case 1 ->  {
                if (entity.method_5715()) {
                    switchSkill(entity, skillTag);
                } else {
                    paste(instance, entity, mode, target, skillTag);
                }
            }
            case 2 -> clearBank(instance, entity);
            case 3 -> {
                darknessConscription(instance, entity, mode, target);
            }
        }
    }

    /**
     * Runs its checks in order: target present, not a clone, not too strong, bank not full, chance
     * roll, eligible skills exist, plunder event allows it. Each failure goes through copyFailed
     * with a reason code and returns early.
     */
    private void copy(ManasSkillInstance instance, class_1309 entity, int mode, class_1309 target, class_2487 skillTag) {
        if (target == null) {
            if (entity instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43471("tensura.targeting.not_targeted").method_27692(class_124.field_1061),
                        false
                );
            }
            return;
        }
        if (cloneCheck(target, entity)) return;
        // Targets too strong relative to the user can't be copied
        double targetEP = EnergyHelper.getMaxEP(target);
        double userEP = EnergyHelper.getMaxEP(entity);
        double failureThreshold = instance.isMastered(entity) ? CONFIG.failureThresholdMastered : CONFIG.failureThreshold;
        if (targetEP > userEP * failureThreshold) {
            copyFailed(entity, 2, failureThreshold, instance, mode);
            return;
        }
        // Make/load list
        class_2499 list = getOrCreateStringList(skillTag);
        // The bank holds at most five entries; at five, reason 1 is reported and nothing else
        // happens.
        if (list.size() >= 5) {
            copyFailed(entity, 1, null, instance, mode);
            return;
        }
        // Swing Hand
        entity.method_23667(class_1268.field_5808, true);
        class_3218 level = (class_3218)entity.method_37908();
        double chance = instance.isMastered(entity) ?  CONFIG.copyChanceMastered : CONFIG.copyChance;
        // The copy goes ahead only when the roll from method_43048(100) is at most chance; with
        // chance 40, a roll of 40 passes and 41 fails.
        if (!(entity.method_59922().method_43048(100) <= chance)) {
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // Gather the target's copyable skills
        List<ManasSkillInstance> collection = SkillAPI.getSkillsFrom(target)
                .getLearnedSkills().stream()
                .filter(this::canCopy)
                .toList();
        if (collection.isEmpty()){
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // Picks one candidate uniformly using the target's own random source.
        ManasSkill skill = collection.get(target.method_59922().method_43048(collection.size())).getSkill();
        Changeable<ManasSkill> changeable = Changeable.of(skill);
        // The plunder event may cancel the copy or swap the skill through the Changeable, so the
        // final skill is read from changeable afterward.
        if (TensuraSkillEvents.SKILL_PLUNDER.invoker().plunder(target, entity, false, changeable).isFalse()) {
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // Mastery is awarded once the event allows the copy, even if the resulting skill later
        // turns out null.
        instance.addMasteryPoint(entity);

        ManasSkill finalSkill = changeable.get();
        if (finalSkill == null){
            copyFailed(entity, 0, null, instance, mode);
            return;
        }
        // A skill the user lacks is learned straight away with -2; only an already-known skill
        // goes into the bank, and only if it has a registry key.
        if (!SkillUtils.hasSkill(entity, finalSkill)) {
            SkillHelper.learnSkill(entity, finalSkill, -2);
        } else {
            if (entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("mysticism.skill.mode.hidden_ruler.copy.success_bank", new Object[]{Objects.requireNonNull(finalSkill.getName()).getString()}).method_27692(class_124.field_1054), false);
            }
            Optional<class_5321<ManasSkill>> keyOpt = SkillAPI.getSkillRegistry().getKey(finalSkill);
            keyOpt.ifPresent(key -> {
                String idStr = key.method_29177().toString();
                list.add(class_2519.method_23256(idStr));
            });
        }
        // Cooldown, sound
        int cooldown = instance.isMastered(entity) ? CONFIG.copyCooldownMastered : CONFIG.copyCooldown;
        instance.setCoolDown(cooldown, mode);
        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    /**
     * Gifts one banked skill to a subordinate target. The bank is rebuilt from NBT, skipping ids
     * that do not parse or are not in the registry, before a skill is chosen.
     */
    private void paste(ManasSkillInstance instance, class_1309 entity, int mode, class_1309 target, class_2487 skillTag) {
        if (target == null) {
            if (entity instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43471("mysticism.skill.mode.hidden_ruler.no_target").method_27692(class_124.field_1061),
                        false
                );
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                // The no-target cooldown and fail sound apply only when the user is a class_1657.
                instance.setCoolDown(CONFIG.noTargetCooldown, mode);

            }
            return;
        }
        if (cloneCheck(target, entity)) return;
        // Only the user's own subordinates can receive a skill; others get a fail sound but no
        // cooldown.
        if (!SubordinateHelper.isSubordinate(entity, target)){
            if (entity instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43471("tensura.targeting.not_allowed").method_27692(class_124.field_1061),
                        false
                );
            }
            entity.method_5783(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), 1.0F, 1.0F);
            return;
        }
        class_2499 list = skillTag.method_10554(key, class_2499.field_33258);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String s = list.method_10608(i);
            class_2960 rl = class_2960.method_12829(s);
            if (rl != null) {
                ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                if (sk != null) copiedSkills.add(sk);
            }
        }
        if (copiedSkills.isEmpty()) {
            pasteFailed(entity, 1, null, instance, mode);
            return;
        }
        // Mastered users take the selected index from switchSkill if it lies within the rebuilt
        // list; otherwise, and always when not mastered, a random banked skill is picked.
        int idx = skillTag.method_10550(idxKey);
        ManasSkill chosen;
        if (instance.isMastered(entity) && idx < copiedSkills.size() && idx >= 0) {
            chosen = copiedSkills.get(idx);
        } else {
            chosen = copiedSkills.get(entity.method_59922().method_43048(copiedSkills.size()));
        }
        String chosenSkillName = skillLabel(chosen);
        // A target already holding this skill with remove time -2 counts as already knowing it; -2
        // is the same value copy and this method pass to learnSkill.
        if (SkillAPI.getSkillsFrom(target).getSkill(chosen).isPresent() &&
                SkillAPI.getSkillsFrom(target).getSkill(chosen).get().getRemoveTime() == -2) {
            pasteFailed(entity, 2, chosenSkillName, instance, mode);
            return;
        }
        entity.method_23667(class_1268.field_5808, true);
        double chance = instance.isMastered(entity) ? CONFIG.pasteChanceMastered : CONFIG.pasteChance;
        // Same roll rule as copy: proceed only when the roll is at most chance.
        if (!(entity.method_59922().method_43048(100) <= chance)) {
            // A failed paste loses the chosen skill from the bank
            Optional<class_5321<ManasSkill>> keyOpt = SkillAPI.getSkillRegistry().getKey(chosen);
            if (keyOpt.isPresent()) {
                String id = keyOpt.get().method_29177().toString();
                // The first stored id equal to the chosen skill's key is removed, and failure is
                // reported only inside that match; if no entry matches, the method returns with no
                // message or cooldown.
                for (int i = 0; i < list.size(); i++) {
                    if (list.method_10608(i).equals(id)) {
                        list.remove(i);
                        pasteFailed(entity, 0, null, instance, mode);
                        break;
                    }
                }
            }
            return;
        }
        // Granting happens only when method_8608 is false on the user's level, so the success
        // message, mastery and cooldown come from that side alone.
        if (!entity.method_37908().method_8608()) {
            TensuraSkillInstance copy = new TensuraSkillInstance(chosen);
            copy.setToggled(true);
            // The gift is toggled on and marked GiftedInstance before learnSkill, so it arrives
            // active and carries the marker.
            copy.getOrCreateTag().method_10556("GiftedInstance", true);
            // A false result from learnSkill is reported with reason 2, the same message used when
            // the target already knows the skill.
            if (SkillHelper.learnSkill(target, copy, -2)) {
                if (entity instanceof class_1657 player) {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.hidden_ruler.paste.success", new Object[]{chosenSkillName}).method_27692(class_124.field_1060),
                            false
                    );
                }
                int cooldown = instance.isMastered(entity) ? CONFIG.pasteCooldownMastered : CONFIG.pasteCooldown;
                instance.addMasteryPoint(entity);
                // ----- Sound
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                instance.setCoolDown(cooldown, mode);
            } else {
                pasteFailed(entity, 2, chosenSkillName, instance, mode);
            }
        }
    }

    /**
     * Returns true and tells a class_1657 user when the target is a CloneEntity; every targeted
     * action returns at once on true.
     */
    private boolean cloneCheck(class_1309 target, class_1309 user) {
        // --- CloneEntity protection ---
        if (target instanceof CloneEntity) {
            if (user instanceof class_1657 player) {
                player.method_7353(
                        class_2561.method_43471("mysticism.targeting.clone").method_27692(class_124.field_1061),
                        false
                );
            }
            return true;
        }
        return false;
    }

    /**
     * Prints the bank to a class_1657 user: a red "no skills" line when empty, or a header and one
     * line per skill. Unresolvable ids are dropped, as in paste.
     */
    private void checkList(class_1309 entity, class_2487 skillTag) {
        String key = "HiddenRulerList";
        class_2499 list = skillTag.method_10554(key, class_2499.field_33258);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        if (entity instanceof class_1657 player) {

            // Reconstruct list from NBT
            for (int i = 0; i < list.size(); i++) {
                String s = list.method_10608(i);
                class_2960 rl = class_2960.method_12829(s);
                if (rl != null) {
                    ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                    if (sk != null) copiedSkills.add(sk);
                }
            }

            if (copiedSkills.isEmpty()) {
                player.method_7353(
                        class_2561.method_43471("mysticism.skill.mode.hidden_ruler.copy.copy_header")
                                .method_27693(" ")
                                .method_10852(class_2561.method_43471("mysticism.skill.mode.hidden_ruler.copy.no_skills"))
                                .method_27692(class_124.field_1061),
                        false
                );
            } else {
                player.method_7353(
                        class_2561.method_43471("mysticism.skill.mode.hidden_ruler.copy.copy_header")
                                .method_27695(class_124.field_1065, class_124.field_1067),
                        false
                );

                for (ManasSkill sk : copiedSkills) {
                    class_2561 label;
                    // Falls back to the registry id text, then "Unknown Skill", when a skill has
                    // no name.
                    if (sk.getName() != null) {
                        label = sk.getName();
                    } else {
                        Optional<class_5321<ManasSkill>> id = SkillAPI.getSkillRegistry().getKey(sk);
                        label = class_2561.method_43470(id
                                .map(k -> k.method_29177().toString())
                                .orElse("Unknown Skill"));
                    }

                    player.method_7353(
                            class_2561.method_43470("- ").method_10852(label).method_27692(class_124.field_1054),
                            false
                    );
                }
            }
        }
    }

    /**
     * Moves the stored selection to the next banked skill and shows its name in the action-bar
     * slot (the true flag). Nothing changes when no banked id resolves.
     */
    private void switchSkill(class_1309 entity, class_2487 skillTag) {
        // Load list from NBT
        class_2499 list = skillTag.method_10554(key, class_2499.field_33258);
        List<ManasSkill> copiedSkills = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            String s = list.method_10608(i);
            class_2960 rl = class_2960.method_12829(s);
            if (rl != null) {
                ManasSkill sk = SkillAPI.getSkillRegistry().get(rl);
                if (sk != null) copiedSkills.add(sk);
            }
        }

        if (!copiedSkills.isEmpty()) {
            int old = skillTag.method_10550(idxKey);
            // Wraps modulo the rebuilt list size: with 3 skills, a stored 2 becomes 0 and 0
            // becomes 1. An index stored while the bank was larger is brought back into range
            // here.
            int next = (old + 1) % copiedSkills.size();
            skillTag.method_10569(idxKey, next);

            ManasSkill sel = copiedSkills.get(next);
            Optional<class_5321<ManasSkill>> optId = SkillAPI.getSkillRegistry().getKey(sel);

            class_2561 label;
            if (sel.getName() != null) {
                label = sel.getName();
            } else {
                label = optId.map(k -> class_2561.method_43470(k.method_29177().toString()))
                        .orElse(class_2561.method_43470("Unknown Skill (Please let Tomlin know in the Discord.)"));
            }

            if (entity instanceof class_1657 p) {
                p.method_7353(
                        class_2561.method_43469("mysticism.skill.mode.hidden_ruler.paste.selected", label)
                                .method_27692(class_124.field_1062),
                        true
                );
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }


    /**
     * Two-press clear, only for class_1657 users: a press with method_5715 true while
     * ConfirmationRead is set wipes the bank and index. Any other press sets the flag, warns, and
     * schedules a reset.
     */
    private void clearBank(ManasSkillInstance instance, class_1309 entity) {
        String key = "HiddenRulerList";
        String idxKey = "HiddenRulerIndex";
        class_2487 skillTag = instance.getOrCreateTag();
        if (entity instanceof class_1657 player) {
            if (entity.method_5715()) {
                // The flag is cleared before wiping, so the next press must confirm again.
                if (instance.getOrCreateTag().method_10577("ConfirmationRead")){
                    instance.getOrCreateTag().method_10556("ConfirmationRead", false);
                    skillTag.method_10566(key, new class_2499());
                    skillTag.method_10551(idxKey);
                    player.method_7353(
                            class_2561.method_43471("mysticism.skill.mode.hidden_ruler.clear_list.success")
                                    .method_27695(class_124.field_1060, class_124.field_1067),
                            false
                    );
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    return;

                }
            }
            // Reached by every press that did not clear, including presses with method_5715 false,
            // which only arm the confirmation.
            instance.getOrCreateTag().method_10556("ConfirmationRead", true);
            player.method_7353(
                    class_2561.method_43471("mysticism.skill.mode.hidden_ruler.clear_list.warning_1")
                            .method_27695(class_124.field_1079, class_124.field_1067),
                    false
            );
            player.method_7353(
                    class_2561.method_43471("mysticism.skill.mode.hidden_ruler.clear_list.warning_2")
                            .method_27692(class_124.field_1061),
                    false
            );
            // After 60 the timer keyed by the user's UUID clears the flag and says the warning has
            // expired, so a later press has to arm the clear again.
            TimerUtils.runLater("HiddenRuler|" + entity.method_5667(), 60, () -> {
                instance.getOrCreateTag().method_10556("ConfirmationRead", false);
                player.method_7353(
                        class_2561.method_43471("mysticism.skill.mode.hidden_ruler.clear_list.warning_gone")
                                .method_27692(class_124.field_1060),
                        false
                );
            });
        }
    }

    /**
     * Does nothing without a target. With a non-clone target, the charm fires or fails, and the
     * mode cooldown is set in both cases.
     */
    private void darknessConscription(ManasSkillInstance instance, class_1309 entity, int mode, class_1309 target) {
        int lightLevel = CONFIG.lightLevel;
        if (target != null) {
            if (cloneCheck(target, entity))return;
            int userLight = entity.method_37908().method_22339(entity.method_24515());
            int targetLight = target.method_37908().method_22339(target.method_24515());
            // Both light values must be strictly below lightLevel: with lightLevel 7, user at 3
            // and target at 8 fails, and the message shows 7.
            if (userLight < lightLevel && targetLight < lightLevel) {
                CharmSkill.charm(instance, entity, mode);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {
                if (entity instanceof class_1657 player) {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.hidden_ruler.darkness_conscription.too_bright", new Object[]{lightLevel})
                                    .method_27692(class_124.field_1061),
                            false
                    );
                }
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
            // A too-bright failure still starts the full cooldown, not a shorter failure one.
            int cooldown = instance.isMastered(entity) ? CONFIG.darknessConscriptionCooldownMastery : CONFIG.darknessConscriptionCooldown;
            instance.setCoolDown(cooldown, mode);
        }
    }

    /**
     * Eligible skills are non-temporary, have mastery of zero or above, are Skill subclasses, and
     * have type COMMON, EXTRA or INTRINSIC; unique and other types are never copied.
     */
    private boolean canCopy(ManasSkillInstance instance) {
        if (!instance.isTemporarySkill() && !(instance.getMastery() < 0)){
            ManasSkill manasSkill = instance.getSkill();
            if (manasSkill instanceof Skill skill){
            return skill.getType().equals(SkillType.COMMON) || skill.getType().equals(SkillType.EXTRA) || skill.getType().equals(SkillType.INTRINSIC);
            }
        }
        return false;
    }

    /**
     * Reason codes: 1 means the bank is empty, 2 means the target already has the skill or
     * learning failed (skillName fills the message), and anything else gives the generic
     * activation-failed text.
     */
    private static void pasteFailed(class_1309 entity, int reason, @Nullable String skillName, ManasSkillInstance instance, int mode) {
        if (entity instanceof class_1657 player) {
            switch (reason) {
                case 1 -> {                 // Bank is empty
                    player.method_7353(
                            class_2561.method_43471("mysticism.skill.mode.hidden_ruler.paste.no_skills").method_27692(class_124.field_1061),
                            false
                    );
                }
                case 2 -> {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.hidden_ruler.paste.target_already_knows", new Object[]{skillName}).method_27692(class_124.field_1061),
                            false
                    );
                }
                // ----- default/unknown -----------------------------------------
                default -> player.method_7353(
                        class_2561.method_43471("tensura.ability.activation_failed")
                                .method_27692(class_124.field_1061),
                        false
                );
            }
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            // The fail sound and pasteFailedCooldown apply only to class_1657 users; other
            // entities get no feedback and no cooldown.
            instance.setCoolDown(CONFIG.pasteFailedCooldown, mode);
        }
    }

    /**
     * Reason codes: 1 means the bank is full, 2 means the target is too strong (the threshold
     * fills the message), and any other value gives the generic failure text.
     */
    private static void copyFailed(class_1309 entity, int reason, @Nullable Double failureThreshold, ManasSkillInstance instance, int mode) {
        if (entity instanceof class_1657 player) {
            switch (reason) {

                case 1 -> {                 // Bank is full
                    player.method_7353(
                            class_2561.method_43471("mysticism.skill.mode.hidden_ruler.copy.too_many_skills").method_27692(class_124.field_1061),
                            false
                    );
                }
                case 2 -> {
                    player.method_7353(
                            class_2561.method_43469("mysticism.skill.mode.hidden_ruler.copy.target_too_strong", new Object[]{failureThreshold}).method_27692(class_124.field_1061),
                            false
                    );
                }
                default -> {
                    player.method_7353(
                            class_2561.method_43471("tensura.ability.activation_failed")
                                    .method_27692(class_124.field_1061),
                            false
                    );
                }
            }
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            // As in pasteFailed, the sound and copyFailedCooldown apply only to class_1657 users.
            instance.setCoolDown(CONFIG.copyFailedCooldown, mode);
        }
    }

    /**
     * Returns the skill's name as a string when present and non-empty, then its registry id, then
     * "Unknown Skill".
     */
    private static String skillLabel(ManasSkill sk) {
        class_5250 name = sk.getName();
        if (name != null) {
            String s = name.getString();
            if (!s.isEmpty()) return s;
        }
        Optional<class_5321<ManasSkill>> keyOpt =
                SkillAPI.getSkillRegistry().getKey(sk);
        return keyOpt.map(k -> k.method_29177().toString())
                .orElse("Unknown Skill");
    }


    /**
     * Returns the stored bank, replacing it with a fresh list attached to the tag when the key is
     * missing or its element type is wrong, so copy's later additions land in the tag.
     */
    private static class_2499 getOrCreateStringList(class_2487 root) {
        class_2499 list = root.method_10554("HiddenRulerList", class_2499.field_33258);
        // The check uses the type codes field_33259 and field_33258; if either test fails, any
        // existing content under the key is discarded.
        if (!root.method_10573("HiddenRulerList", class_2499.field_33259)
                || list.method_10601() != class_2499.field_33258) {
            list = new class_2499();
            root.method_10566("HiddenRulerList", list);
        }
        return list;
    }
}
