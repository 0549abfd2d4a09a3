/*
 * Grants energy points to the owner of a SentryEntity when that sentry kills something. One
 * normal-death listener checks, in order, that the victim is dead, that the killer is a sentry
 * with an owner, that the victim's type is not EP-drop excluded, that a preview gain is positive
 * and that the victim's existence data does not skip the drop. Only then does DeathHandler receive
 * the scaled gain for the owner.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EngineerHandler {
    public static void init() {
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            // Every path returns pass, so this listener never cancels the death or stops other
            // handlers.
            if (entity.isAlive()) {
                return EventResult.pass();
            }

            Entity attacker = source.getEntity();
            if (attacker instanceof SentryEntity sentry) {
                if (sentry.getOwner() != null) {
                    LivingEntity owner = sentry.getOwner();
                    if (entity.getType().is(TensuraEntityTags.EP_DROP_EXCLUDED)) {
                        return EventResult.pass();
                    }

                    // The false call serves only as a gate; the amount actually granted comes from
                    // the true call below.
                    double EP = EnergyHelper.getEPGain(entity, owner, false);
                    if (EP <= 0) {
                        return EventResult.pass();
                    }

                    if (TensuraStorages.getExistenceFrom(entity).isSkippingEPDrop()) {
                        return EventResult.pass();
                    }

                    // The integer game rule becomes a float factor: a rule value of 2 turns an
                    // epGain of 150 into 300.
                    float multiplier = entity.level().getGameRules().getInt(TensuraGameRules.EP_GAIN_MULTIPLIER);
                    double epGain = EnergyHelper.getEPGain(entity, owner, true);
                    DeathHandler.gainEPEntity(owner, entity, epGain * (double)multiplier);
                    return EventResult.pass();
                }
            }
            return EventResult.pass();
        });
    }
}
