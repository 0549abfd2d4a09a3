/*
 * Defines a unique skill with four modes that share state through the skill instance's tag. Mode 1
 * opens a timed window in which onDamageEntity keeps the largest damage amount under
 * ConstantDamage. Mode 2 then applies the CONSTANT_DESTRUCTION effect carrying that value, and
 * nextMode offers mode 2 only while the value is nonzero. Mode 0 snapshots health values into the
 * CONSTANT_HEALTH effect. Modes 0 and 2 are held: onHeld checks energy every 20 ticks and stops
 * past a config limit, while onRelease stops them early, and each path grants a mastery point and
 * a cooldown. Mode 3 is offered only once mastered and applies a timed energy effect.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.Talvovo.mysticism.util.effect.EffectValues;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class ConstantSkill extends Skill {
    /**
     * Resolved once at class initialisation; every cost, duration and cooldown below reads a field
     * of this one object.
     */
    public static final UniqueMysticismSkillConfig.Constant CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Constant;
    public ConstantSkill() {
        super(SkillType.UNIQUE);
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/constant.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        super.onLearnSkill(instance, entity);

        class_2487 tag = instance.getOrCreateTag();
        tag.method_10548("ConstantDestruction", 0);
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        // Mode numbers keep the same meaning in every method of the class: 0 health, 1 physical, 2
        // destruction, 3 energy. Any other index falls back to the parent.
        return switch (mode) {
            case 0 -> "constant.health";
            case 1 -> "constant.physical";
            case 2 -> "constant.destruction";
            case 3 -> "constant.energy";
            default -> super.getModeId(instance, mode);
        };
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            // Mode 0 has two prices: the tick cost while TickingSkill reports this skill as
            // ticking for the entity, and the one-off cost otherwise. Unknown modes cost nothing.
            case 0 -> TickingSkill.isTickingSkill(entity, this) ? CONFIG.constantHealthTickCost : CONFIG.constantHealthCost;
            case 1 -> CONFIG.constantPhysicalCost;
            case 2 -> CONFIG.constantDestructionCost;
            case 3 -> CONFIG.constantEnergyCost;
            default -> 0;
        };
    }

    public int getModes(ManasSkillInstance instance) {
        // Matches the four cases in getModeId, getMagiculeCost and onPressed. A higher count
        // without new cases would add modes that cost nothing and do nothing when pressed.
        return 4;
    }

    // Destruction is only reachable once damage was recorded, energy only once mastered
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Reverse cycle: from 0, a mastered entity jumps to 3, and otherwise goes to 2 or 1
        // depending on whether ConstantDamage is nonzero. From 3 it picks 2 or 1 the same way.
        // Modes 2 and 1 step down to 1 and 0.
        if (reverse) {
            return switch (mode) {
                case 0 -> instance.isMastered(entity) ? 3 : instance.getOrCreateTag().method_10583("ConstantDamage") != 0 ? 2 : 1;
                case 2 -> 1;
                case 3 -> instance.getOrCreateTag().method_10583("ConstantDamage") != 0 ? 2 : 1;
                default -> 0;
            };
        }
        // Forward examples: unmastered with ConstantDamage 0 cycles 0, 1, 0. Unmastered with a
        // recorded 9.5 cycles 0, 1, 2, 0. Mastered with 9.5 cycles 0, 1, 2, 3, 0. Mastered with 0
        // skips 2 and cycles 0, 1, 3, 0.
        return switch (mode) {
            case 0 -> 1;
            case 1 -> instance.isMastered(entity) ? instance.getOrCreateTag().method_10583("ConstantDamage") != 0 ? 2 : 3 : instance.getOrCreateTag().method_10583("ConstantDamage") != 0 ? 2 : 0;
            case 2 -> instance.isMastered(entity) ? 3 : 0;
            default -> 0;
        };
    }

    // While the physical mode runs, keep the highest damage dealt
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // The stored record is read first, so each hit is compared only with the best hit since
        // mode 1 last reset the value to zero.
        float highestDamage = instance.getOrCreateTag().method_10583("ConstantDamage");

        // Hits count only while the ConstantPhysical flag is set. Mode 1 in onPressed raises this
        // flag, and its timer's finishing callback clears it.
        if (instance.getOrCreateTag().method_10577("ConstantPhysical")) {
            Float point = amount.get();
            // Null amounts and hits not above the record are ignored. For example, with a record
            // of 6.0, a 9.5 hit replaces it and is echoed to a player owner, while a later 4.0 hit
            // changes nothing.
            if (point != null && point > highestDamage) {
                highestDamage = point;
                if (owner instanceof class_1657 player)
                    player.method_7353(class_2561.method_43470(String.valueOf(highestDamage)).method_10862(class_2583.field_24360).method_27692(class_124.field_1060), false);

                instance.getOrCreateTag().method_10548("ConstantDamage", highestDamage);
            }
        }
        // Returns true on every path, including when nothing was recorded; the amount itself is
        // only read, never changed.
        return true;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            case 0 -> {
                IExistence existence = TensuraStorages.getExistenceFrom(entity);
                double shp = existence.getSpiritualHealth();

                // If the mode 0 energy check fails, nothing happens, not even a message.
                if (!EnergyHelper.isOutOfEnergy(entity, instance, 0)) {
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    class_6880<class_1291> effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH);
                    TensuraMobEffect.addEffect(entity, new class_1293(effect, CONFIG.constantHealthHeldTicks, 0, false, false, false), entity, this, mode);
                    // Snapshots the entity's method_6032 value and its spiritual health at press
                    // time. Both are stored on the CONSTANT_HEALTH effect under the keys health
                    // and shp.
                    EffectValues.set(entity, effect, "health", entity.method_6032());
                    EffectValues.set(entity, effect, "shp", shp);

                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.constant.health.activated").method_27692(class_124.field_1078), false);
                }
            }

            case 1 -> {
                // When out of energy, mode 1 gives up silently and leaves the flag and any earlier
                // record untouched.
                if (EnergyHelper.isOutOfEnergy(entity, instance, 1)) return;
                // Raising the flag and zeroing ConstantDamage opens a fresh recording window, so
                // nextMode hides mode 2 again until a new hit lands.
                instance.getOrCreateTag().method_10556("ConstantPhysical", true);
                instance.getOrCreateTag().method_10548("ConstantDamage", 0);
                // Lambdas can only capture effectively final locals, so the tick count is kept in
                // an AtomicInteger that the tick callback can increment.
                AtomicInteger ticksRun = new AtomicInteger();
                // The timer name includes the entity's method_5667 value, which gives each entity
                // its own ConstantPhysical timer running for CONFIG.constantPhysicalTimer.
                TimerUtils.getOrCreateRepeating("ConstantPhysical|" + entity.method_5667()).start(CONFIG.constantPhysicalTimer, () -> {
                    ticksRun.getAndIncrement();
                    // Remaining time is the timer minus the ticks run, divided by 20 with integer
                    // division. For example, a timer of 200 after 50 runs shows 7.
                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.constant.time_remaining", (CONFIG.constantPhysicalTimer - ticksRun.get()) / 20).method_27692(class_124.field_1062), true);
                }, () -> {
                    // The finishing callback closes the window before reporting, so later hits no
                    // longer change ConstantDamage and the value reported is final.
                    instance.getOrCreateTag().method_10556("ConstantPhysical", false);
                    // The cooldown length is chosen before the mastery point below is added, so if
                    // that point masters the skill, it does not shorten this cooldown.
                    int cooldown = instance.isMastered(entity) ? CONFIG.constantPhysicalCooldownMastered : CONFIG.constantPhysicalCooldown;
                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.constant.destruction.available", instance.getOrCreateTag().method_10583("ConstantDamage")).method_27692(class_124.field_1060), false);

                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14709, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    instance.addMasteryPoint(entity);
                    instance.setCoolDown(cooldown, 1);
                });
            }

            case 2 -> {
                class_6880<class_1291> effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION);
                // Mode 2 does no energy check when pressed; onHeld checks energy every 20 held
                // ticks instead. The effect receives the recorded peak from ConstantDamage under
                // the key damage.
                TensuraMobEffect.addEffect(entity, new class_1293(effect, CONFIG.constantDestructionHeldTicks, 0, false, false, false), entity, this, mode);
                EffectValues.set(entity, effect, "damage", instance.getOrCreateTag().method_10583("ConstantDamage"));
            }
            case 3 -> {
                class_6880<class_1291> effect = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY);
                class_6880<class_1291> debuff = TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY_DEBUFF);
                // Activation needs both the buff and its debuff to be absent, plus enough energy.
                // While either effect is on the entity, a press does nothing.
                if (!entity.method_6059(effect) && !entity.method_6059(debuff) && !EnergyHelper.isOutOfEnergy(entity, instance, 3)) {
                    // The duration config is multiplied by 20, the same factor the countdown
                    // messages divide by, so it counts in those twenty-tick units.
                    TensuraMobEffect.addEffect(entity, new class_1293(effect, CONFIG.constantEnergyDuration * 20, 0, false, false, false), entity, this, mode);
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    instance.setCoolDown(CONFIG.constantEnergyCooldown, 3);
                }
            }
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        switch (mode) {
            case 0 -> {
                // The hold limit depends on mastery. The hold ends on the first tick past the
                // limit, for example at heldTicks 101 with a limit of 100.
                int maxHeldTime = instance.isMastered(living) ? CONFIG.constantHealthHeldTicksMastered : CONFIG.constantHealthHeldTicks;
                if (heldTicks > maxHeldTime) {
                    if (living.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH))) {
                        living.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH));
                    }
                    living.method_37908().method_60511(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    // The cooldown is looked up after the mastery point, unlike in onRelease, so a
                    // point that masters the skill already gets the mastered cooldown.
                    addMasteryPoint(instance, living);
                    int cooldown = instance.isMastered(living) ? CONFIG.constantHealthCooldownMastered : CONFIG.constantHealthCooldown;
                    instance.setCoolDown(cooldown, 0);
                    return false;
                }
                // On every 20th held tick, the result is whether mode 0 still has energy, and no
                // countdown is sent on those ticks. Every other tick refreshes the countdown; for
                // example, a limit of 100 at heldTicks 45 shows 2.
                if (heldTicks % 20 == 0 && heldTicks > 0) {
                    return !EnergyHelper.isOutOfEnergy(living, instance, 0);
                } else {
                    if (living instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.constant.time_remaining", (maxHeldTime - heldTicks) / 20).method_27692(class_124.field_1078), true);
                }
                return true;
            }

            case 2 -> {
                // Uses the same limit, energy and countdown logic as mode 0, with the destruction
                // config values and cooldown slot 2.
                int maxHeldTime = instance.isMastered(living) ? CONFIG.constantDestructionHeldTicksMastered : CONFIG.constantDestructionHeldTicks;
                if (heldTicks > maxHeldTime) {
                    if (living.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION))) {
                        living.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION));
                    }
                    living.method_37908().method_60511(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    addMasteryPoint(instance, living);
                    int cooldown = instance.isMastered(living) ? CONFIG.constantDestructionCooldownMastered : CONFIG.constantDestructionCooldown;
                    instance.setCoolDown(cooldown, 2);
                    return false;
                }
                if (heldTicks % 20 == 0 && heldTicks > 0) {
                    return !EnergyHelper.isOutOfEnergy(living, instance, 2);
                } else {
                    if (living instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.constant.time_remaining", (maxHeldTime - heldTicks) / 20).method_27692(class_124.field_1078), true);
                }
                return true;
            }
            // Modes 1 and 3 have no hold behaviour, so onHeld returns false for them at once.
            default -> {
                return false;
            }
        }
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        switch (mode) {
            case 0 -> {
                // Cleanup runs only while TickingSkill reports this skill as ticking in mode 0 for
                // the entity; otherwise a release does nothing.
                if (TickingSkill.isTickingSkill(entity, this, 0)) {
                    if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH))) {
                        entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH));
                    }
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    // Here the cooldown is chosen before the mastery point is added, so a point
                    // that masters the skill still gets the unmastered cooldown.
                    int cooldown = instance.isMastered(entity) ? CONFIG.constantHealthCooldownMastered : CONFIG.constantHealthCooldown;
                    addMasteryPoint(instance, entity);
                    instance.setCoolDown(cooldown, 0);
                }
            }

            case 2 -> {
                // Mirrors the mode 0 release for CONSTANT_DESTRUCTION, also looking up the
                // cooldown before the mastery point is added.
                if (TickingSkill.isTickingSkill(entity, this, 2)) {
                    if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION))) {
                        entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_DESTRUCTION));
                    }
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    int cooldown = instance.isMastered(entity) ? CONFIG.constantDestructionCooldownMastered : CONFIG.constantDestructionCooldown;
                    addMasteryPoint(instance, entity);
                    instance.setCoolDown(cooldown, 2);
                }
            }
            default -> {}
        }
    }
}
