/*
 * Replaces the layer of blocks under the user with one fixed block state, across a square with
 * sides of 2 × radius + 1, unless a given block is found anywhere in that square. onPressed makes
 * up to three passes over the same square, one block below the user's position. First a scan stops
 * at the first match; then particles cover the square if there was a match; otherwise the blocks
 * are replaced. Energy, the grief game rule and per-position grief events gate the change.
 * Mastery, an arm swing and the cooldown follow only if some block was actually set.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class HellHallSkill extends Skill {
    protected static final IntrinsicMysticismSkillConfig.HellHall CONFIG =
            ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).HellHall;

    public HellHallSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/hell_hall.png");
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // The same cost applies in every mode and regardless of mastery.
        return CONFIG.magiculeCost;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        // Checked before the grief rule; either check ends the press with no cooldown or mastery.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        if (!TensuraGameRules.canSkillGrief(level)) return;
        class_2338 playerPos = entity.method_24515();
        // A radius of 2 covers a 5 by 5 square, 25 positions, at the height just below the user.
        int radius = instance.isMastered(entity) ? CONFIG.radiusMastered : CONFIG.radius;
        boolean waterNearby = false;
        // The scan leaves both loops on the first match; the second break is needed because the
        // inner break only leaves the dz loop.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                class_2338 checkPos = playerPos.method_10069(dx, -1, dz);
                if (level.method_8320(checkPos).method_27852(class_2246.field_10382)) {
                    waterNearby = true;
                    break;
                }
            }
            if (waterNearby) break;
        }
        // A match cancels the whole change. Particles mark every position of the square, on the
        // server level only, and the method returns before any block, mastery or cooldown work.
        if (waterNearby) {
            if (level instanceof class_3218 serverLevel) {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        class_2338 particlePos = playerPos.method_10069(dx, -1, dz);
                        serverLevel.method_14199(
                                class_2398.field_11251,
                                particlePos.method_10263() + 0.5,
                                particlePos.method_10264() + 0.5,
                                particlePos.method_10260() + 0.5,
                                1,
                                0.1, 0.1,
                                0.1, 0.01
                        );
                    }
                }
            }
            return;
        }
        // Built once and reused for every position.
        class_2680 lava = class_2246.field_10164.method_9564()
                .method_11657(class_2404.field_11278, 12);

        boolean changed = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                class_2338 targetPos = playerPos.method_10069(dx, -1, dz);
                class_2680 currentState = level.method_8320(targetPos);
                // Skips field_9987 blocks and blocks whose method_36555 value is below zero,
                // leaving those positions untouched.
                if (currentState.method_27852(class_2246.field_9987) || currentState.method_26204().method_36555() < 0.0F) continue;
                // A listener returning false for the pre event vetoes only this position; the rest
                // of the square still proceeds.
                if (TensuraSkillEvents.SKILL_GRIEF_PRE.invoker().grief(instance, level, entity,
                        targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260()).isFalse()) continue;
                // The |= keeps changed true once any single set succeeds, so one replaced block is
                // enough to grant mastery and cooldown.
                changed |= level.method_8501(targetPos, lava);
                // This post event fires for every position that passed the pre event, even when
                // setting the block returned false.
                TensuraSkillEvents.SKILL_GRIEF_POS.invoker().grief(instance, level, entity,
                        targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260());
            }
        }
        if (changed) {
            this.addMasteryPoint(instance, entity);
            entity.method_23667(class_1268.field_5808, true);
            instance.setCoolDown(instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown, 0);
        }
    }
}
