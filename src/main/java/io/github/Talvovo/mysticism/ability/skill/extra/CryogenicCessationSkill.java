/*
 * An extra skill with a passive toggle and two active modes built around cold. Toggling on
 * multiplies the owner's cold boost attribute by a config factor, and toggling off removes that
 * same multiplier. While toggled, each physical hit the owner deals directly applies Chill to the
 * target, with particles and a sound. Mode 0 spawns ice breath on every held tick, and mode 1
 * replaces the solid blocks in a box around and below the owner when pressed. Mastery comes from
 * counted hits, from hold time in mode 0, and from each mode 1 use that changes at least one
 * block.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class CryogenicCessationSkill extends Skill {

    public CryogenicCessationSkill() {
        super(Skill.SkillType.EXTRA);
    }

    public static final ExtraMysticismSkillConfig.CryogenicCessation CONFIG = (ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class)).CryogenicCessation;

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/cryogenic_cessation.png");
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Mode 0 costs the ice breath amount, mode 1 the freezing point amount, and any other mode
        // costs nothing.
        return switch (mode) {
            case 0 -> CONFIG.iceBreathMPCost;
            case 1 -> CONFIG.freezingPointMPCost;
            default -> 0;
        };
    }

    /**
     * The two modes are 0 and 1, which nextMode cycles between.
     */
    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "cryogenic_cessation.ice_breath";
            case 1 -> "cryogenic_cessation.freezing_point";
            default -> super.getModeId(instance, mode);
        };
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living) {
        return true;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, MysticismAttributes.COLD_BOOST, CONFIG.cryogenicCessationBoost);

    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Removes the same multiplier that onToggleOn applied, so the boost does not stack across
        // toggles.
        AttributeHelper.removeElementalMultiplier(entity, MysticismAttributes.COLD_BOOST, CONFIG.cryogenicCessationBoost);

    }

    /**
     * Returns true on every path, so it never cancels the hit, and its effects only apply when the
     * checks below pass.
     */
    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if (!instance.isToggled()) return true;
        // Requires the damage source's direct entity to be the attacker itself.
        if (source.method_5526() != attacker) return true;
        if (!TensuraDamageHelper.isPhysicalAttack(source)) return true;

        class_1937 level = attacker.method_37908();
        class_6880<class_1291> chill = TensuraMobEffects.getReference(TensuraMobEffects.CHILL);
        // The amplifier is the configured level minus one, so a level of 1 gives amplifier 0.
        TensuraMobEffect.addEffect(target, new class_1293(chill, CONFIG.duration,
                (instance.isMastered(attacker) ? CONFIG.levelMastered : CONFIG.level) - 1
                        ,true, true, true), attacker, this);

        level.method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), class_3417.field_27853, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        ((class_3218)level).method_14199(class_2398.field_28013, target.method_19538().field_1352,
                target.method_19538().field_1351 + target.method_17682() / 2.0,
                target.method_19538().field_1350, 20, 0.08, 0.08, 0.08, 0.15);

        class_2487 tag = instance.getOrCreateTag();
        // The counter is read before it is incremented, so the first hit (count 0) grants mastery;
        // with an activate time of 5, hits 1, 6 and 11 grant it.
        int time = tag.method_10550("activatedTimes");
        if (time % BASE_CONFIG.Mastery.masteryActivateTime == 0) {
            instance.addMasteryPoint(attacker);
        }
        tag.method_10569("activatedTimes", time + 1);
        return true;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Reverse from 0 wraps to 1, and forward uses modulo 2, so from 1 it wraps back to 0.
        if (reverse) {
            return mode == 0 ? 1 : mode - 1;
        } else {
            return (mode + 1) % this.getModes(instance);
        }
    }


    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Only mode 0 acts while held, and other modes just return true.
        if (mode == 0) {
            // Energy is checked only every 20 ticks, including tick 0, and running out returns
            // false.
            if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode))
                return false;
            // The heldTicks > 0 check keeps the first tick from granting mastery.
            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0)
                instance.addMasteryPoint(entity);

            float damage = instance.isMastered(entity) ? (float) CONFIG.damageMastered : CONFIG.damage;
            // A new breath entity is spawned on every held tick, using the mastered damage once
            // mastered.
            BreathEntity.spawnBreathEntity((class_1299) MiscEntityTypes.ICE_BREATH.get(), entity, instance, damage, this, mode);

            // The sound plays only on even ticks, which halves how often it repeats.
            if (heldTicks % 2 == 0)
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_ICE.get(), TensuraSkill.ABILITY_SOUND, 0.75F, 1.0F);

        }

        return true;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        // Only mode 1 acts on press, and it stops early if the owner is out of energy.
        if (mode == 1) {
            if (EnergyHelper.isOutOfEnergy(entity, instance, mode))
                return;
            // With skill griefing disabled, nothing changes and no cooldown or mastery is applied.
            if (TensuraGameRules.canSkillGrief(level)) {
                class_2338 pos = entity.method_23312();
                int radius = CONFIG.radius;
                boolean success = false;
                // The box is 2r+1 wide in x and z and runs from 2r below up to the owner's level;
                // a radius of 3 gives 7 by 7 columns over 7 layers, 343 positions.
                for (int x = -radius; x <= radius; x++) {
                    for (int z = -radius; z <= radius; z++) {
                        for (int y = -radius * 2; y <= 0; y++) {
                            class_2338 newPos = pos.method_10069(x, y, z);
                            class_2680 currentState = level.method_8320(newPos);
                            // Air positions are skipped.
                            if (currentState.method_26215())
                                continue;
                            // Negative hardness marks an unbreakable block, so such blocks are
                            // left alone.
                            if (currentState.method_26214(level, newPos) < 0)
                                continue;
                            int griefX = newPos.method_10263();
                            int griefY = newPos.method_10264();
                            int griefZ = newPos.method_10260();
                            // Any pre-grief listener returning false vetoes this position only,
                            // and the loop goes on to the rest.
                            if (((TensuraSkillEvents.SkillGriefEvent) TensuraSkillEvents.SKILL_GRIEF_PRE.invoker()).grief(instance, level, entity, griefX, griefY, griefZ).isFalse()) {
                                continue;
                            }
                            ((TensuraSkillEvents.SkillGriefEvent)TensuraSkillEvents.SKILL_GRIEF_POS.invoker()).grief(instance, level, entity, griefX, griefY, griefZ);
                            // Flag 3 both updates neighbours and sends the change to clients.
                            level.method_8652(newPos, class_2246.field_10295.method_9564(),3);
                            success = true;
                        }
                    }
                }
                // Mastery, the hand swing and the cooldown apply only when at least one block was
                // replaced.
                if (success) {
                    addMasteryPoint(instance, entity);
                    entity.method_6104(class_1268.field_5808);
                    instance.setCoolDown(instance.isMastered(entity) ? CONFIG.freezingPointCooldownMastered : CONFIG.freezingPointCooldown, mode);
                }
            }
        }
    }

}
