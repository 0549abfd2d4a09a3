/*
 * A sentry behaviour that, while its brain target is alive, in line of sight and in range, turns
 * the sentry's look control toward that target on each tick.
 */
package io.github.Talvovo.mysticism.entity.goals;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.entity.skill.SentryEntity;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class SentryShootGoal extends ExtendedBehaviour<SentryEntity> {
    @Override
    protected boolean method_18919(class_3218 level, SentryEntity sentry) {
        class_1309 target = BrainUtils.getTargetOfEntity(sentry);
        // The distance is squared, so the bound of 64 allows targets within 8 blocks.
        return target != null && target.method_5805() && sentry.method_6057(target) && sentry.method_5858(target) < 64;
    }

    @Override
    protected void tick(SentryEntity sentry) {
        class_1309 target = BrainUtils.getTargetOfEntity(sentry);
        // The target memory can clear between the start check and a tick, so a null target just
        // skips the look update.
        if (target == null) return;

        sentry.method_5988().method_35111(target);
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }
}
