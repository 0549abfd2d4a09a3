/*
 * Registers listeners that enforce the rules of the RESTRICTED unique skill and react to rises in
 * MAX_AURA, so init must run once before any of them take effect. A RESTRICTED skill cannot be
 * plundered. Its full holders can only learn skills tagged RESTRICTED_LEARNABLE, gifted instances
 * or instances already marked NoMagiculeCost, and unlocking a tagged skill costs MAX_AURA. Any
 * living attacker with the IMBALANCED effect has its damage cancelled. A rise in the MAX_AURA base
 * of a full holder leads to naming, demon lord seed and skill checks for server players, or to
 * stat gains for other entities through the two static helpers below.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.data.MysticismSkillTags;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.advancement.ExistenceGainTrigger;
import io.github.manasmods.tensura.advancement.TensuraAdvancements;
import io.github.manasmods.tensura.config.entity.AttributeConfig;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.menu.NamingMenu;
import io.github.manasmods.tensura.network.c2s.RequestNamingMenuPacket;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.advancement.TensuraCriteriaTriggers;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1329;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5134;

public class RestrictedHandler {
    /**
     * Each listener returns pass to let the event go on, or interruptFalse to cancel it; the
     * attribute listener can also return interruptTrue after opening the naming menu.
     */
    public static void init(){
        // Cancels a plunder only when the skill being taken is RESTRICTED itself and the target is
        // a class_1309; any other skill or target passes untouched.
        TensuraSkillEvents.SKILL_PLUNDER.register((target, user, trueCopy, skill) -> {
            if(target instanceof class_1309){
                if(skill.get().equals(UniqueMysticismSkills.RESTRICTED.get())){
                    // A class_1657 user whose abilities flag field_7480 is set passes, so the copy
                    // goes ahead with no message or sound.
                    if(user instanceof class_1657 player && player.method_31549().field_7480) return EventResult.pass();
                    // The user may be null; then the message and the fail sound are skipped, but
                    // the copy is still cancelled below.
                    if(user != null){
                        if(user instanceof class_1657 player)
                            player.method_7353(class_2561.method_43469("mysticism.skill.restricted.cannot_copy_restricted", Objects.requireNonNull(skill.get()).getChatDisplayName(true)).method_27692(class_124.field_1061), false);
                        user.method_37908().method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL, class_3419.field_15248, 1.0f, 1.0f);
                    }
                    return EventResult.interruptFalse();
                }else{
                    return EventResult.pass();
                }
            }else{
                return EventResult.pass();
            }
        });
        TensuraSkillEvents.SKILL_LEARNING.register((learnedSkill, entity, source, skillDocument, userdata) -> {
            // Only entities that hold RESTRICTED fully are limited; everyone else learns as
            // normal.
            if(!SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get())) return EventResult.pass();
            // Tagged skills are allowed and marked NoMagiculeCost, so the cost-free check below
            // and in the unlock listener lets this instance through later.
            if(learnedSkill.is(MysticismSkillTags.RESTRICTED_LEARNABLE)){
                learnedSkill.getOrCreateTag().method_10556("NoMagiculeCost", true);
                return EventResult.pass();
            }
            // Gifted or already cost-free instances bypass the restriction.
            if(learnedSkill.getOrCreateTag().method_10577("GiftedInstance")) return EventResult.pass();
            if(learnedSkill.getOrCreateTag().method_10577("NoMagiculeCost")) return EventResult.pass();
            if(entity instanceof class_1657 player && player.method_31549().field_7477) return EventResult.pass();
            // The instance is looked up again only to show its display name in the refusal; if it
            // is absent, learning passes.
            var restrictedInstance = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.RESTRICTED.get());
            if(restrictedInstance.isPresent()) {
                if (entity instanceof class_1657 player) {
                    player.method_7353(class_2561.method_43469("mysticism.skill.restricted.unable_to_learn_skills", learnedSkill.getChatDisplayName(true), restrictedInstance.get().getChatDisplayName(true)).method_27692(class_124.field_1061), false);
                }
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), class_3419.field_15248, 1.0f, 1.0f);
                return EventResult.interruptFalse();
            }else{
                return EventResult.pass();
            }
        });
        // Attackers under the Imbalanced effect cannot deal damage
        EntityEvents.LIVING_ON_BEING_DAMAGED.register((entity, damageSource, amount) -> {
            // Non-living or missing attackers never block damage here.
            class_1297 attacker = damageSource.method_5529();
            if(attacker instanceof class_1309 livingEntity){
                // The target does not matter: a living attacker holding IMBALANCED has the hit
                // cancelled against anyone.
                if(!livingEntity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.IMBALANCED))) return EventResult.pass();
                return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        // Mirrors the learning listener for unlocks, but also charges aura for tagged skills.
        SkillEvents.UNLOCK_SKILL.register((learnedSkill, entity, userdata) -> {
            if(!SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get())) return EventResult.pass();
            if(learnedSkill.is(MysticismSkillTags.RESTRICTED_LEARNABLE)){
                // Instances with negative mastery pass without being tagged or charged.
                if(learnedSkill.getMastery() < 0) return EventResult.pass();
                // A class_1657 for which method_56992 is true unlocks for free and without the
                // NoMagiculeCost tag.
                if(entity instanceof class_1657 player && player.method_56992()) return EventResult.pass();
                learnedSkill.getOrCreateTag().method_10556("NoMagiculeCost", true);
                learnedSkill.markDirty();
                // Learnable skills are paid for with aura instead of magicules
                if(learnedSkill.getSkill() instanceof TensuraSkill tensuraSkill){
                    double magiculeAcquiringCost;
                    // The skill's acquiring cost is scaled by the MP_SKILL_COST game rule read as
                    // a percentage; for example a cost of 40000 with the rule at 50 gives 40000 *
                    // 50 / 100 = 20000.
                    magiculeAcquiringCost = tensuraSkill.getAcquiringMagiculeCost(learnedSkill) * entity.method_37908().method_8450().method_8356(TensuraGameRules.MP_SKILL_COST) / 100.0;

                    class_1324 attributeInstance = entity.method_5996(TensuraAttributes.MAX_AURA);
                    // Entities without a MAX_AURA attribute unlock the skill without paying, since
                    // the tag has already been set above.
                    if (attributeInstance == null) return EventResult.pass();
                    // Equal values fail: with a cost of 20000 the current value must be above
                    // 20000, not just reach it.
                    if (attributeInstance.method_6194() <= magiculeAcquiringCost) {
                        entity.method_43496(class_2561.method_43469("mysticism.skill.acquire_failed.ap", tensuraSkill.getChatDisplayName(true)).method_27692(class_124.field_1061));
                        return EventResult.interruptFalse();
                    }

                    // Aura is taken from both the MAX_AURA base and the stored existence aura,
                    // keeping the two in step; the stored aura stops at zero.
                    attributeInstance.method_6192(attributeInstance.method_6201() - magiculeAcquiringCost);
                    // Because the base is cut first, the attribute listener below sees a drop and
                    // returns at its first comparison.
                    IExistence oldExistence = TensuraStorages.getExistenceFrom(entity);
                    oldExistence.setAura(Math.max(0, oldExistence.getAura() - magiculeAcquiringCost));
                    oldExistence.markDirty();
                }
            }else{
                if(learnedSkill.getOrCreateTag().method_10577("GiftedInstance")) return EventResult.pass();
                if(learnedSkill.getOrCreateTag().method_10577("NoMagiculeCost")) return EventResult.pass();
                if(entity instanceof class_1657 player && player.method_31549().field_7477) return EventResult.pass();
                var restrictedInstance = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.RESTRICTED.get());
                if(restrictedInstance.isPresent() && learnedSkill.getMastery() >= 0){
                    if (entity instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43469("mysticism.skill.restricted.unable_to_learn_skills", learnedSkill.getChatDisplayName(true), restrictedInstance.get().getChatDisplayName(true)).method_27692(class_124.field_1061), false);
                    }
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL.get(), class_3419.field_15248, 1.0f, 1.0f);
                    return EventResult.interruptFalse();
                }else{
                    return EventResult.pass();
                }
            }
            // Reached after a tagged skill was charged or when its skill is not a TensuraSkill, so
            // the unlock goes ahead.
            return EventResult.pass();
        });
        // Runs before a base value changes; baseValue is the old base and newBaseValue the one
        // being set.
        TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.register((entity, instance, baseValue, newBaseValue) -> {
            if (!SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.RESTRICTED.get())) return EventResult.pass();
            // Only increases matter; equal or lower values pass.
            if (baseValue >= newBaseValue) return EventResult.pass();
            Object object = instance.method_6198().comp_349();
            // A change whose old base equals the attribute's class_1329 default is skipped, so a
            // move away from the default value is not handled as a gain.
            if (object instanceof class_1329 && baseValue == ((class_1329) object).method_6169())
                return EventResult.pass();
            class_1937 level = entity.method_37908();
            // The rest runs only on the server side of the level.
            if (level.method_8608()) return EventResult.pass();
            if (!instance.method_6198().equals(TensuraAttributes.MAX_AURA)) return EventResult.pass();
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            // massNamingHuman serves as the kill-count threshold compared with getHumanKill,
            // despite the variable's name.
            int minEP = TensuraRace.BASE_CONFIG.massNamingHuman;
            if (entity instanceof class_3222 serverPlayer) {
                if (!instance.method_6198().equals(TensuraAttributes.MAX_AURA)) return EventResult.pass();

                if (existence.isNameable()) {
                    // A player qualifies by reaching massNamingRaid on the stat counter read here
                    // or by reaching the human kill threshold.
                    if (serverPlayer.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_19257)) >= TensuraRace.BASE_CONFIG.massNamingRaid || existence.getHumanKill() >= minEP) {
                        TensuraAdvancements.grant(serverPlayer, TensuraAdvancements.Basic.INFAMY_FAMOUS);
                        // Only an unnamed player is sent the naming menu; interruptTrue then ends
                        // handling of this change, so the seed and skill checks are skipped for
                        // it.
                        if (existence.getName() == null) {
                            RequestNamingMenuPacket.name(serverPlayer, null, RequestNamingMenuPacket.NamingType.LOW, serverPlayer.method_5477().getString());
                            ((ExistenceGainTrigger) TensuraCriteriaTriggers.EXISTENCE_GAIN.get()).trigger(serverPlayer);
                            return EventResult.interruptTrue();
                        }
                    }
                }
                // Named players, or those who do not qualify, are checked for the demon lord seed
                // and new skills at the new MAX_AURA base.
                applyDemonLordSeedAndSkills(serverPlayer, existence, newBaseValue);
                ((ExistenceGainTrigger) TensuraCriteriaTriggers.EXISTENCE_GAIN.get()).trigger(serverPlayer);
            } else {
                // A rise from a base of zero adds no gained EP, so the first base set on an entity
                // does not count as a gain.
                if (baseValue != 0) {
                    addStatOnEPGain(entity, existence, newBaseValue - baseValue);
                }
                // Unnamed non-player entities with enough human kills are named with a random name
                // drawn from the level's random source.
                if (existence.getHumanKill() >= minEP && existence.getName() == null)
                    RequestNamingMenuPacket.name(entity, null, RequestNamingMenuPacket.NamingType.LOW, NamingMenu.getRandomName(level.method_8409()));
            }
            return EventResult.pass();
        });
    }

    // Every 10000 gained EP raises the entity's base stats; otherwise it only heals
    private static void addStatOnEPGain(class_1309 target, IExistence targetExistence, double gainedAmount) {
        // Gained EP adds up across calls and is stored back on the existence, so small gains add
        // up until they cross 10000.
        double newEP = targetExistence.getGainedEP() + gainedAmount;
        // The cast truncates before dividing; for example 8000 stored plus a 25000 gain gives
        // 33000, a multiplier of 3, and 3000 is kept as the remainder.
        double multiplier = (int) newEP / 10000;
        // Entities tagged EP_INITIATE_EXCLUDED never gain stats; their whole total is kept and
        // they only receive the kill heal.
        if (multiplier > 0 && !target.method_5864().method_20210(TensuraEntityTags.EP_INITIATE_EXCLUDED)) {
            AttributeConfig attributes = ConfigRegistry.getConfig(AttributeConfig.class);
            targetExistence.setGainedEP(newEP - multiplier * 10000);

            class_1324 instance;
            instance = target.method_5996(class_5134.field_23724);
            if (instance != null)
                instance.method_6192(instance.method_6201() + (multiplier * attributes.armorGain));
            instance = target.method_5996(class_5134.field_23721);
            if (instance != null)
                instance.method_6192(instance.method_6201() + (multiplier * attributes.attackGain));
            instance = target.method_5996(class_5134.field_23716);
            if (instance != null)
                instance.method_6192(instance.method_6201() + (multiplier * attributes.HPGain));
            instance = target.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
            if (instance != null)
                instance.method_6192(instance.method_6201() + (multiplier * attributes.SHPGain));

            // The heal scales with the multiplier: 3 steps heal 30.
            target.method_6025((float) multiplier * 10);
        } else {
            targetExistence.setGainedEP(newEP);
            // Below 10000 in total, the whole sum is stored and the entity gets the fixed
            // successKillHeal.
            target.method_6025(TensuraBehaviourHelper.CONFIG.successKillHeal);
        }
    }

    public static void applyDemonLordSeedAndSkills(class_1657 player, IExistence existence, double newValue) {
        double newEp = newValue;
        // The seed is granted once, only to alignments that can become demon lord, not already
        // true hero, true demon lord or seed, and when the new value reaches the DEMON_LORD_SEED
        // game rule.
        if (existence.getAlignment().isCanBecomeDemonLord() && !existence.isTrueHero() && !existence.isTrueDemonLord() && !existence.isDemonLordSeed() && newEp >= player.method_37908().method_8450().method_8356(TensuraGameRules.DEMON_LORD_SEED)) {
            existence.setDemonLordSeed(true);
            existence.markDirty();
            player.method_43496(class_2561.method_43471("tensura.evolve.demon_lord.seed").method_10862(class_2583.field_24360.method_10977(class_124.field_1065)));
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15195, class_3419.field_15248, 1, 1);
        }

        // Scans the whole skill registry and learns each TensuraSkill the player lacks whose
        // acquiring requirement is met at newEp, so several skills can be granted by one rise.
        for (ManasSkill skill : SkillAPI.getSkillRegistry()) {
            if (skill instanceof TensuraSkill tensuraSkill && SkillAPI.getSkillsFrom(player).getSkill(tensuraSkill).isEmpty() &&
                    tensuraSkill.checkAcquiringRequirement(player, newEp))
                SkillHelper.learnSkill(player, tensuraSkill.createLearningInstance(player));
        }
    }
}
