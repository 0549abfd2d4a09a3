/*
 * Defines a two-mode fire skill. Mode 0 breathes flame while the key is held. On a press, mode 1
 * replaces the solid blocks in a box around and below the user with another block, unless any
 * water lies in that box. Toggling on multiplies the flame boost attribute and makes the user's
 * physical or projectile hits set targets on fire through onTouchEntity; toggling off removes the
 * same multiplier. Mode numbers are matched separately in getMagiculeCost, getModeId, nextMode and
 * getModes, so adding a mode means updating each of them.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ProfanedProminenceSkill extends Skill {
    /**
     * Config values for the per-mode costs, the boost, burn time, breath damage, conversion radius
     * and cooldowns.
     */
    public static final ExtraMysticismSkillConfig.ProfanedProminence CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).ProfanedProminence;
    public ProfanedProminenceSkill() {
        super(SkillType.EXTRA);
    }
    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/profaned_prominence.png");
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Mode 0 is the breath and mode 1 the block conversion; any other mode costs nothing.
        switch (mode) {
            case 0 -> {
                return CONFIG.fireBreathMPCost;
            }
            case 1 -> {
                return CONFIG.providenceMPCost;
            }
            default -> {
                return 0;
            }
        }

    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        switch (mode) {
            case 0 -> {
                return "profaned_prominence.fire_breath";
            }
            case 1 -> {
                return "profaned_prominence.providence";
            }
            default -> {
                return super.getModeId(instance, mode);
            }
        }
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance mysticism, class_1309 livingEntity) {
        return mysticism.getMastery()>=0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance mysticism, class_1309 entity) {
        // Uses the same CONFIG.profanedProminenceBoost that onToggleOff removes, so the two must
        // change together.
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.FLAME_BOOST, CONFIG.profanedProminenceBoost);
    }

    @Override
    public void onToggleOff(ManasSkillInstance mysticism, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.FLAME_BOOST, CONFIG.profanedProminenceBoost);
    }
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        // Cycles over the two modes. In reverse, 0 wraps to the fixed value 1 and other modes step
        // back by one; forward uses modulo getModes, so 1 goes to 0.
        if (reverse) {
            return currentMode == 0 ? 1 : currentMode - 1;
        } else {
            return (currentMode + 1) % this.getModes(instance);
        }
    }
    public boolean onTouchEntity(ManasSkillInstance instance, class_1309 entity, class_1309 target, class_1282 source, Changeable<Float> damage) {
        // Ignores hits while untoggled and hits not dealt by this entity. It also ignores
        // non-physical hits unless the direct source is a class_1665 instance.
        if (!instance.isToggled()) return true;
        if (source.method_5529() != entity) return true;
        if (!TensuraDamageHelper.isPhysicalAttack(source) && !(source.method_5526() instanceof class_1665)) return true;

        // Sets the target's fire ticks to prominenceBurnTick, doubled once mastered, so 100
        // becomes 200.
        target.method_20803(instance.isMastered(entity) ? CONFIG.prominenceBurnTick*2 : CONFIG.prominenceBurnTick);
        entity.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.CAST_FIRE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11240, 1.0D);
        // Returns true on every path, whether or not fire was applied.
        return true;
    }
    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int mode) {
        if (mode==0) {
            // Energy is checked only on every 20th held tick (0, 20, 40...); on those ticks the
            // method returns false if energy is out.
            if (ticksHeld % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode))
                return false;
            if (ticksHeld % BASE_CONFIG.Mastery.masteryHoldTick == 0 && ticksHeld > 0) {
                instance.addMasteryPoint(entity);
            }
            // Mastered breath uses damageMastered, cast from double to float.
            float damage = instance.isMastered(entity)?(float) CONFIG.damageMastered:CONFIG.damage;
            // A breath entity is spawned on every held tick of mode 0.
            BreathEntity.spawnBreathEntity(MiscEntityTypes.FLAME_BREATH.get(), entity, instance, damage, this, mode);
            // The breath sound plays only on even ticks, half the spawn rate.
            if (ticksHeld % 2 == 0) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BREATH_FIRE.get(), TensuraSkill.ABILITY_SOUND, 0.75F, 1.0F);
            }
        }
        // Other modes do nothing while held and still return true.
        return true;
    }
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        if (mode==1) {
            // Conversion needs energy for mode 1 and a level whose skill-grief game rule allows
            // block changes.
            if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
            if (!TensuraGameRules.canSkillGrief(level)) return;

            class_2338 pos = entity.method_23312();
            int radius = CONFIG.radius;
            boolean success = false;

            // Any water in the area cancels the conversion
            boolean waterDetected = false;
            // The scan covers x and z from -radius to radius and y from -2*radius to 0; with
            // radius 2 that is 5*5*5 = 125 positions. The breaks leave all three loops at the
            // first water block found.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -radius * 2; y <= 0; y++) {
                        class_2338 newPos = pos.method_10069(x, y, z);
                        class_2680 currentState = level.method_8320(newPos);
                        if ((currentState.method_27852(class_2246.field_10382))) {
                            waterDetected = true;
                            break;
                        }
                    }
                    if (waterDetected) break;
                }
                if (waterDetected) break;
            }
            if (waterDetected) return;

            // The second pass goes over the same box and does the conversion; if the first pass
            // found water, nothing has been changed.
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    for (int y = -radius * 2; y <= 0; y++) {
                        class_2338 newPos = pos.method_10069(x, y, z);
                        class_2680 currentState = level.method_8320(newPos);
                        // Air and blocks with negative hardness, such as unbreakable ones, are
                        // left untouched.
                        if (currentState.method_26215() || currentState.method_26214(level, newPos) < 0)
                            continue;

                        int griefX = newPos.method_10263();
                        int griefY = newPos.method_10264();
                        int griefZ = newPos.method_10260();
                        // The pre-grief event may veto each position; a vetoed block is skipped
                        // without firing the post event.
                        if (TensuraSkillEvents.SKILL_GRIEF_PRE.invoker().grief(instance, level, entity, griefX, griefY, griefZ).isFalse())
                            continue;

                        TensuraSkillEvents.SKILL_GRIEF_POS.invoker().grief(instance, level, entity, griefX, griefY, griefZ);
                        // Flag 3 notifies neighbours and sends the change to clients.
                        level.method_8652(newPos, class_2246.field_10164.method_9564(), 3);
                        success = true;
                    }
                }
            }
            // Mastery, the hand swing and the cooldown follow only when at least one block
            // changed, so an attempt that converts nothing sets no cooldown.
            if (success) {
                this.addMasteryPoint(instance, entity);
                entity.method_23667(class_1268.field_5808, true);
                instance.setCoolDown((instance.isMastered(entity) ? CONFIG.providenceCooldownMastered : CONFIG.providenceCooldown), mode);
            }
        }
    }
}
