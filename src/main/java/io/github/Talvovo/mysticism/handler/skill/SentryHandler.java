/*
 * Registers a normal-priority death listener that credits EP to the owner of a SentryEntity when
 * that sentry makes the kill. Victims excluded by tag, victims giving no EP and victims that skip
 * EP drops are ruled out first. The event is never cancelled.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class SentryHandler {

    public static void init (){
        EntityEvents.DEATH_EVENT_NORMAL.register((EntityEvent.LivingDeath) (entity, source) -> {
            // The handler does nothing when entity.method_5805() reports true, so EP is only
            // granted once that check is false.
            if(entity.method_5805()) return EventResult.pass();
            class_1297 attacker = source.method_5529();
            // Only kills whose source's method_5529 is a SentryEntity count, and that sentry's
            // method_35057 must be non-null. That result is the owner who gets the EP.
            if(!(attacker instanceof SentryEntity sentry) || sentry.method_35057() == null) return EventResult.pass();

            class_1309 owner = sentry.method_35057();

            if(entity.method_5864().method_20210(TensuraEntityTags.EP_DROP_EXCLUDED)) return EventResult.pass(); // Skip mobs excluded from EP drops
            // This non-final call is only a gate. The amount actually awarded comes from the
            // second getEPGain call, which passes true.
            double EP = EnergyHelper.getEPGain(entity, owner,false);

            if(EP <= 0) return EventResult.pass();

            if (TensuraStorages.getExistenceFrom(entity).isSkippingEPDrop()) return EventResult.pass();

            // The game-rule multiplier scales the gain. For example, an epGain of 40 with a
            // multiplier of 1.5 gives the owner 60.
            float multiplier = entity.method_37908().method_8450().method_8356(TensuraGameRules.EP_GAIN_MULTIPLIER);
            double epGain = EnergyHelper.getEPGain(entity, owner, true);

            DeathHandler.gainEPEntity(owner, entity, epGain * (double)multiplier);

            return EventResult.pass();
        });
    }
}
