package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class HellHallSkill extends Skill {
    protected static final IntrinsicMysticismSkillConfig.HellHall CONFIG =
            ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).HellHall;

    public HellHallSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/intrinsic/hell_hall.png");
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        Level level = entity.level();
        // Both checks run before any block is read; if either fails, nothing changes.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        if (!TensuraGameRules.canSkillGrief(level)) return;
        BlockPos playerPos = entity.blockPosition();
        int radius = instance.isMastered(entity) ? CONFIG.radiusMastered : CONFIG.radius;
        // Scans the layer one block below the feet in a square (2r+1) wide, so radius 2 covers 25
        // blocks.
        boolean waterNearby = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos checkPos = playerPos.offset(dx, -1, dz);
                // Only blocks that are water itself count; other blocks holding water do not.
                if (level.getBlockState(checkPos).is(Blocks.WATER)) {
                    waterNearby = true;
                    break;
                }
            }
            if (waterNearby) break;
        }
        // Any water in the square cancels the whole cast. Smoke covers the square and no cooldown
        // or mastery is applied.
        if (waterNearby) {
            if (level instanceof ServerLevel serverLevel) {
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        BlockPos particlePos = playerPos.offset(dx, -1, dz);
                        serverLevel.sendParticles(
                                ParticleTypes.SMOKE,
                                particlePos.getX() + 0.5,
                                particlePos.getY() + 0.5,
                                particlePos.getZ() + 0.5,
                                1,
                                0.1, 0.1,
                                0.1, 0.01
                        );
                    }
                }
            }
            return;
        }
        BlockState lava = Blocks.LAVA.defaultBlockState()
                .setValue(LiquidBlock.LEVEL, 12);

        boolean changed = false;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos targetPos = playerPos.offset(dx, -1, dz);
                BlockState currentState = level.getBlockState(targetPos);
                // Bedrock and any block with a negative destroy time are never replaced.
                if (currentState.is(Blocks.BEDROCK) || currentState.getBlock().defaultDestroyTime() < 0.0F) continue;
                // The pre-grief event can veto each position separately.
                if (TensuraSkillEvents.SKILL_GRIEF_PRE.invoker().grief(instance, level, entity,
                        targetPos.getX(), targetPos.getY(), targetPos.getZ()).isFalse()) continue;
                // Air and every other breakable block become lava; changed is true only if at
                // least one block was really set.
                changed |= level.setBlockAndUpdate(targetPos, lava);
                // The post-grief event fires for every position that passed the veto, even when
                // setting the block failed.
                TensuraSkillEvents.SKILL_GRIEF_POS.invoker().grief(instance, level, entity,
                        targetPos.getX(), targetPos.getY(), targetPos.getZ());
            }
        }
        // Mastery, the arm swing and the cooldown happen only if some block changed.
        if (changed) {
            this.addMasteryPoint(instance, entity);
            entity.swing(InteractionHand.MAIN_HAND, true);
            instance.setCoolDown(instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown, 0);
        }
    }
}
