/*
 * Grants soul points when an entity dies to a living attacker and the one credited holds the
 * SPIRITUALIST skill. The death listener drops excluded or still-living targets, replaces a clone
 * attacker with its method_35057 result and credits a subordinate's owner. It then converts the EP
 * gain into souls through the config rate, caps that by the two game-rule limits and adds it to
 * the recipient's stored total. Every path returns pass, so the death itself is never cancelled.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class SoulHandler {

    public static void init() {
        EntityEvents.DEATH_EVENT_NORMAL.register((deadEntity, source) -> {
            if (deadEntity.method_5805()) return EventResult.pass();
            if (deadEntity.method_5864().method_20210(TensuraEntityTags.EP_DROP_EXCLUDED)) return EventResult.pass();
            if (deadEntity.method_5864().method_20210(TensuraEntityTags.SOUL_DROP_EXCLUDED)) return EventResult.pass();

            class_1297 rawAttacker = source.method_5529();
            if (rawAttacker instanceof CloneEntity clone) rawAttacker = clone.method_35057();
            if (rawAttacker instanceof class_1309 attacker) {
                if (rawAttacker == deadEntity) return EventResult.pass();

                // The gain measured against the attacker only decides whether to go on; the souls
                // below use the gain measured against the recipient.
                double epBase = EnergyHelper.getEPGain(deadEntity, attacker, false);
                if (epBase <= 0) return EventResult.pass();

                IExistence deadExistence = TensuraStorages.getExistenceFrom(deadEntity);
                if (deadExistence.isSkippingEPDrop()) return EventResult.pass();

                // Souls go to the attacker's owner when it has one, so a subordinate's kill
                // credits that owner.
                class_1309 recipient = SubordinateHelper.getSubordinateOwner(attacker);
                if (recipient == null) recipient = attacker;

                IExistence recExistence = TensuraStorages.getExistenceFrom(recipient);
                if (recExistence.isDemonLordSeed()) return EventResult.pass();

                boolean hasSpiritualist = SkillAPI.getSkillsFrom(recipient).getSkill(UniqueMysticismSkills.SPIRITUALIST.get()).isPresent();
                if (!hasSpiritualist) return EventResult.pass();

                class_1937 lvl = deadEntity.method_37908();
                double maxMP = lvl.method_8450().method_8356(TensuraGameRules.MAX_MP_GAIN);
                double maxAP = lvl.method_8450().method_8356(TensuraGameRules.MAX_AP_GAIN);
                // For example, a gain of 50,000 at an epToSoulRate of 10 gives 50,000 * 10 / 100 =
                // 5,000 souls, which are then capped at maxMP + maxAP.
                double souls = EnergyHelper.getEPGain(deadEntity, recipient, false) * ConfigRegistry.getConfig(RaceConfig.class).epToSoulRate / 100.0;
                souls = Math.min(souls, maxMP + maxAP);

                // Adding as longs and clamping keeps the total from wrapping: 2,147,000,000 plus
                // 1,000,000 becomes Integer.MAX_VALUE. The cast also drops any fraction of souls.
                int newSouls = (int) Math.min((long) recExistence.getSoulPoints() + (long) souls, Integer.MAX_VALUE);
                recExistence.setSoulPoints(newSouls);

                // There is no check for an existing skill, so each qualifying kill at or above
                // 20,000,000 calls learnSkill again.
                if (lvl.method_8450().method_8355(TensuraGameRules.RIMURU_MODE)
                        && newSouls >= 20_000_000) {
                    SkillHelper.learnSkill(recipient, UniqueSkills.MERCILESS.get());
                }

                recExistence.markDirty();
                return EventResult.pass();
            }
            return EventResult.pass();
        });
    }
}
