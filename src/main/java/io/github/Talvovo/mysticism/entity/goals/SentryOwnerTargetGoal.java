/*
 * A sentry behaviour that copies the owner's current target into the sentry's own target memory.
 * It may start only while an owner exists and the owner's target is alive and is not the sentry
 * itself, and start then does the copy once.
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

public class SentryOwnerTargetGoal extends ExtendedBehaviour<SentryEntity> {
    @Override
    protected boolean method_18919(class_3218 level, SentryEntity sentry) {
        class_1309 owner = sentry.method_35057();
        if (owner == null) return false;

        class_1309 target = owner.method_6052();
        // Excluding the sentry stops it from adopting itself as a target when the owner's target
        // is the sentry.
        return target != null && target.method_5805() && target != sentry;
    }

    @Override
    protected void start(SentryEntity sentry) {
        class_1309 owner = sentry.method_35057();
        if (owner == null) return;

        // The owner's target is read again instead of reusing the start check, so a null result
        // leaves any existing target unchanged.
        class_1309 target = owner.method_6052();
        if (target != null) {
            BrainUtils.setTargetOfEntity(sentry, target);
        }
    }

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        // No memories are required, so only the start check gates this behaviour.
        return List.of();
    }
}
