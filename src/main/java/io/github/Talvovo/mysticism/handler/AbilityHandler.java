/*
 * Registers every Mysticism gameplay listener on ManasCore and Tensura events from one init call.
 * The skill events adjust mastery and learning gains, apply cooldown penalties and block
 * activations or plunders. The soul energy storage ties the unlock and remove handlers together:
 * unlocking a unique skill deducts soul energy and stores a "costSE" flag on the skill instance,
 * and removing a skill that carries that flag refunds the same formula. The race and attribute
 * listeners rescale Dragonoid stats from max magicule, reset those stats when the race is left,
 * and swap the generic insect race for a random concrete one.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.ability.skill.extra.DarknessManipulationSkill;
import io.github.Talvovo.mysticism.ability.skill.extra.IceManipulationSkill;
import io.github.Talvovo.mysticism.ability.skill.extra.LightManipulationSkill;
import io.github.Talvovo.mysticism.ability.skill.intrinsic.MagisteelBodySkill;
import io.github.Talvovo.mysticism.ability.skill.unique.MalleableSkill;
import io.github.Talvovo.mysticism.ability.subclass.IBookStorage;
import io.github.Talvovo.mysticism.command.MysticismCommands;
import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.race.dragonoid.DragonoidRace;
import io.github.Talvovo.mysticism.race.dragonoid.TrueDragonoidRace;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.Talvovo.mysticism.world.MysticismGameRules;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_5134;

public class AbilityHandler {

    public static void init() {

        // Adds Malleable's bonus to mastery gains and lets the three manipulation skills check for
        // their own unlock on each non-null gain. The two bonuses are checked separately, so a
        // skill that is both earth-tagged and a ResistSkill gets masteryPoint twice. For example,
        // a gain of 1.0 with masteryPoint 0.5 becomes 2.0.
        SkillEvents.SKILL_MASTERY.register((instance, entity, newMastery) -> {
            Double mastery = newMastery.get();

            if (mastery != null) {
                if(instance.is(TensuraSkillTags.EARTH_SKILLS) && SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.MALLEABLE.get())) {
                    mastery += MalleableSkill.CONFIG.masteryPoint;
                    newMastery.set(mastery);
                }
                if(instance.getSkill() instanceof ResistSkill && SkillUtils.isSkillToggled(entity, UniqueMysticismSkills.MALLEABLE.get())) {
                    mastery += MalleableSkill.CONFIG.masteryPoint;
                    newMastery.set(mastery);
                }
                // These learn calls run on every mastery gain that has a value, whether or not
                // Malleable applied a bonus.
                LightManipulationSkill.learnLightManipulation(instance, entity);
                DarknessManipulationSkill.learnDarknessManipulation(instance, entity);
                IceManipulationSkill.learnIceManipulation(instance, entity);
            }
            return EventResult.pass();
        });

        // Handles skill removal. Book-storage skills drop their stored items for players. Skills
        // flagged "costSE" by the unlock handler refund soul energy computed from the skill's
        // acquiring magicule cost times the configured multiplier.
        SkillEvents.REMOVE_SKILL.register((instance, entity, message) -> {
            var skill = instance.getSkill();
            if (skill instanceof IBookStorage storage && entity instanceof class_1657 player) {
                storage.dropAllItems(instance, player);
            }
            if (instance.getOrCreateTag().method_10577("costSE")) {
                ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);

                // No refund is given when soul energy is exactly equal to the max attribute; the
                // check uses exact equality, not greater-or-equal.
                if (soulEnergy.getSoulEnergy() == entity.method_45325(MysticismAttributes.MAX_SOUL_ENERGY)) {
                    return EventResult.pass();
                }

                if (entity instanceof class_1657 playerEntity && playerEntity.method_56992()) {
                    return EventResult.pass();
                } else {
                    ManasSkill temp = instance.getSkill();

                    if (temp instanceof TensuraSkill tensuraSkill && entity instanceof class_1657 player) {
                        // The refund repeats the formula the unlock handler used to charge. For
                        // example, a cost of 50000 with multiplier 0.1 returns 5000.
                        double seCost = tensuraSkill.getAcquiringMagiculeCost(instance) * ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.seCostMultiplier;

                        player.method_7353(class_2561.method_43469("mysticism.soulEnergy.skill_gain_energy", skill.getName(), MysticismCommands.getShortenedNumber(seCost)).method_27692(class_124.field_1061), false);

                        soulEnergy.increaseSoulEnergy(seCost);

                        soulEnergy.markDirty();
                    }

                }
            }
            return EventResult.pass();
        });

        // Charges soul energy when a player unlocks a unique skill. The checks run in order, and
        // any early pass lets the unlock go ahead free of charge.
        SkillEvents.UNLOCK_SKILL.register((instance, entity, unlockMessage) -> {

            if (instance.isSubInstance()) {
                return EventResult.pass();
            }
            if (instance.isTemporarySkill() || instance.getOrCreateTag().method_10577("vicSkill")) {
                return EventResult.pass();
            }

            ManasSkill temp = instance.getSkill();

            if (temp instanceof Skill skill) {
                if (entity instanceof class_1657 player) {
                    // NoSoulEnergyCost exempts one unlock: the key is removed before returning, so
                    // a later unlock of this instance is charged again.
                    if (instance.getOrCreateTag().method_10577("NoSoulEnergyCost")) {
                        instance.getOrCreateTag().method_10551("NoSoulEnergyCost");
                        return EventResult.pass();
                    }

                    if (player.method_56992()) {
                        return EventResult.pass();
                    }

                    if(!player.method_37908().method_8450().method_8355(MysticismGameRules.UNIQUE_SE_COST)) {
                        return EventResult.pass();
                    }

                    if (!skill.getType().equals(Skill.SkillType.UNIQUE)) {
                        return EventResult.pass();
                    }

                    // A negative mastery passes without charging.
                    if (instance.getMastery() < 0) {
                        return EventResult.pass();
                    }

                    ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                    double seCost = skill.getAcquiringMagiculeCost(instance) * ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.seCostMultiplier;

                    // Not having enough soul energy is the only case that blocks the unlock.
                    // interruptFalse cancels it and the player is shown the required amount.
                    if (soulEnergy.getSoulEnergy() < seCost) {
                        player.method_7353(class_2561.method_43469("mysticism.soulEnergy.no_skill", MysticismCommands.getShortenedNumber(seCost), skill.getName()).method_27692(class_124.field_1061), false);
                        return EventResult.interruptFalse();
                    }

                    // Marking the instance here is what later lets the remove handler refund the
                    // cost.
                    instance.getOrCreateTag().method_10556("costSE", true);

                    player.method_7353(class_2561.method_43469("mysticism.soulEnergy.lost_energy", skill.getName(), MysticismCommands.getShortenedNumber(seCost)).method_27692(class_124.field_1061), false);

                    soulEnergy.reduceSoulEnergy(seCost);
                    soulEnergy.markDirty();
                }
            }

            return EventResult.pass();
        });


        // Dragonoid stats scale linearly with max magicule between the configured bounds
        TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.register((entity, instance, oldValue, newValue) -> {
            var CONFIG = ConfigRegistry.getConfig(DragonoidConfig.class).Dragonoid;
            if (!instance.method_6198().equals(TensuraAttributes.MAX_MAGICULE)) {
                return EventResult.pass();
            }
            if (entity instanceof class_1309 living) {
                if (entity.method_37908().method_8608()) return EventResult.pass();
                if (living instanceof class_1657 player) {
                    Races playerRace = RaceAPI.getRaceFrom(player);
                    Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
                    if (raceInstanceOpt.isEmpty()) return EventResult.pass();
                    ManasRaceInstance raceInstance = raceInstanceOpt.get();
                    if (!(raceInstance.getRace() instanceof DragonoidRace)) return EventResult.pass();
                    double MP = newValue;
                    double minMP = CONFIG.minMP;
                    double maxMP = CONFIG.maxMP;
                    int minHP = CONFIG.dragonoidMinHP;
                    int maxHP = CONFIG.dragonoidMaxHP;
                    double minAttackDamage = CONFIG.dragonoidMinAttackDamage;
                    double maxAttackDamage = CONFIG.dragonoidMaxAttackDamage;
                    double minAttackSpeed = CONFIG.dragonoidMinAttackSpeed;
                    double maxAttackSpeed = CONFIG.dragonoidMaxAttackSpeed;
                    double minMovementSpeed = CONFIG.dragonoidMinMovementSpeed;
                    double maxMovementSpeed = CONFIG.dragonoidMaxMovementSpeed;
                    // Magicule is clamped into [minMP, maxMP], so progress always lies between 0
                    // and 1. For example, minMP 1000, maxMP 11000 and MP 6000 give a progress of
                    // 0.5, so minHP 20 and maxHP 100 give 60 health. The same progress drives
                    // attack damage, attack speed and movement speed.
                    MP = Math.max(minMP, Math.min(MP, maxMP));
                    double progress = (MP - minMP) / (maxMP - minMP);
                    double newHealth = minHP + (maxHP - minHP) * progress;
                    double newAttackDamage = minAttackDamage + (maxAttackDamage - minAttackDamage) * progress;
                    double newAttackSpeed = minAttackSpeed + (maxAttackSpeed - minAttackSpeed) * progress;
                    double newMovementSpeed = minMovementSpeed + (maxMovementSpeed - minMovementSpeed) * progress;
                    Objects.requireNonNull(living.method_5996(class_5134.field_23716)).method_6192(newHealth);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23721)).method_6192(newAttackDamage);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23723)).method_6192(newAttackSpeed);
                    // Spiritual health is tied to health at a fixed ratio of 6.48, so 60 health
                    // gives 388.8.
                    Objects.requireNonNull(living.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH)).method_6192(newHealth * 6.48);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23719)).method_6192(newMovementSpeed);

                    return EventResult.pass();
                }
            }
            return EventResult.pass();
        });

        // While the severed arm effect is active, every cooldown being set is doubled, so 40
        // becomes 80. Without the effect the time is left unchanged.
        SkillEvents.SKILL_UPDATE_COOLDOWN.register((skill, livingEntity, time, mode, changeable) ->{
            if(!livingEntity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_ARM))) {
                return EventResult.pass();
            }

            var finalTime = time * 2;

            changeable.set(finalTime);


            return EventResult.pass();

        });

        // Runs on a race change. Leaving Dragonoid for any race other than TrueDragonoid restores
        // the fixed base stats the Dragonoid listener had overridden. oldInstance can be null, for
        // example on a first race assignment, so it is checked before use.
        RaceEvents.SET_RACE.register(((oldInstance, living, newInstance, evolution, teleportToSpawn, message) -> {
            if (oldInstance != null && oldInstance.getRace() instanceof DragonoidRace) {
                if(!(newInstance.getRace() instanceof TrueDragonoidRace)) {
                    Objects.requireNonNull(living.method_5996(class_5134.field_23716)).method_6192(20);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23721)).method_6192(1);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23723)).method_6192(4);
                    Objects.requireNonNull(living.method_5996(class_5134.field_23719)).method_6192(0.1);
                    if (living.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH) != null) {
                        Objects.requireNonNull(living.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH)).method_6192(60.0D);
                    }

                    // Current health is capped at the new max health, so a player at 80 health
                    // dropping to a max of 20 is set to 20.
                    living.method_6033((float) Math.min(living.method_6032(), living.method_45325(class_5134.field_23716)));
                }
            }
            // The generic insect race is swapped for a randomly chosen insect race
            if (newInstance.getRace() == MysticismRaces.INSECT.get()) {
                // The random race is drawn before the player check. A non-player keeps the generic
                // insect race.
                ManasRace race = randomInsectRace();

                if (!(living instanceof class_1657 player)) return EventResult.pass();
                if (race != null) {
                    // The player is given the chosen insect race instead, and interruptFalse
                    // cancels this original assignment of the generic race.
                    ReincarnationMenu.setRace(player, race, true, false);
                    return EventResult.interruptFalse();
                }

            }

            return EventResult.pass();
        }));

        // Modifies skill-learning progress. Holding Malleable, which only needs to be owned here
        // rather than toggled, adds learningPoint for earth-tagged skills and for resist skills,
        // and both bonuses stack.
        TensuraSkillEvents.SKILL_LEARNING.register((skill, entity, mode, requirementPoint, newPoint) -> {
            Double point = newPoint.get();

            if (point != null) {
                if(skill.is(TensuraSkillTags.EARTH_SKILLS) && SkillUtils.hasSkill(entity, UniqueMysticismSkills.MALLEABLE.get())) {
                    point += MalleableSkill.CONFIG.learningPoint;
                    newPoint.set(point);
                }

                if(skill.getSkill() instanceof ResistSkill && SkillUtils.hasSkill(entity, UniqueMysticismSkills.MALLEABLE.get())) {
                    point += MalleableSkill.CONFIG.learningPoint;
                    newPoint.set(point);
                }

                // Having Cultivator in the active preset sets battlewill progress straight to the
                // requirement, overriding any Malleable bonus added above.
                if(skill.is(TensuraSkillTags.BATTLEWILL) && TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(UniqueMysticismSkills.CULTIVATOR.get())) {
                    newPoint.set(requirementPoint);
                }
            }

            return EventResult.pass();
        });

        // Under the eternal permafrost effect, each attempt to activate a battlewill or magic
        // skill fails when a random float is below 0.5, so roughly half of attempts fail. Failed
        // attempts return interruptFalse for any entity. Only players get the message, the fail
        // sound and a cooldown of 5.
        SkillEvents.ACTIVATE_SKILL.register((changeable, livingEntity, keyNumber, mode) -> {
            if(livingEntity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST))) {
                if((Objects.requireNonNull(changeable.get()).is(TensuraSkillTags.BATTLEWILL) || (Objects.requireNonNull(changeable.get())).is(TensuraSkillTags.MAGIC))) {
                    if(livingEntity.method_59922().method_43057() < 0.50F) {
                        if(livingEntity instanceof class_1657 player) {
                            player.method_7353(class_2561.method_43471("mysticism.effect.eternal_permafrost.hindered").method_27692(class_124.field_1061), false);
                            player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                            if(changeable.get() != null) {
                                Objects.requireNonNull(changeable.get()).setCoolDowns(5);
                            }

                        }
                        return EventResult.interruptFalse();
                    }
                }
            }

            return EventResult.pass();
        });

        TensuraSkillEvents.SKILL_PLUNDER.register((target, entity, bool, changeable) -> {
            // Plunder is refused only when the runtime class is exactly MagisteelBodySkill; a
            // subclass would not match this check.
            if(changeable.get().getClass() == MagisteelBodySkill.class) return EventResult.interruptFalse();

            return EventResult.pass();
        });
    }


    /**
     * Picks one of six insect races uniformly, building a new list and a new Random on each call.
     */
    private static ManasRace randomInsectRace() {
        List<ManasRace> insectRaces = new ArrayList<>();
        insectRaces.add(MysticismRaces.ANT.get());
        insectRaces.add(MysticismRaces.BEETLE.get());
        insectRaces.add(MysticismRaces.CENTIPEDE.get());
        insectRaces.add(MysticismRaces.MANTIS.get());
        insectRaces.add(MysticismRaces.SCORPION.get());
        insectRaces.add(MysticismRaces.WASP.get());
        return insectRaces.get(new Random().nextInt(insectRaces.size()));
    }

}
