/*
 * The DEATH_EVENT_LOW listener counts kills in the attacker's CULTIVATOR skill tag and, on a
 * player's thousandth kill, plays a sound and sends a breakthrough message. The DEATH_EVENT_FIRST
 * listener resets invalid health to 0 and lets AuraHealingEffect keep an entity at minimal health.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.effect.ability.AuraHealingEffect;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DeathHandler {
    public static void init() {
        EntityEvents.DEATH_EVENT_LOW.register((entity, source) -> {
            // A living entity is not counted.
            if (entity.method_5805()) {
                return EventResult.pass();
            }
            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1309 livingAttacker) {
                // Counting runs only where field_9236 is false.
                if (!livingAttacker.method_37908().field_9236) {
                    SkillAPI.getSkillsFrom(livingAttacker).getSkill(UniqueMysticismSkills.CULTIVATOR.get()).ifPresent(instance -> {
                        class_2487 tag = instance.getOrCreateTag();
                        // method_10550 reads 0 for a missing key, so the first kill stores 1.
                        // Every death credited to a holder of the skill counts, whatever the
                        // victim is.
                        tag.method_10569("MobKills", tag.method_10550("MobKills") + 1);
                        // The test is equality, not >=, so this fires once, on the kill that
                        // reaches exactly 1000; later kills keep counting silently. A holder that
                        // is not a player still counts but is never notified.
                        if (tag.method_10550("MobKills") == 1000 &&
                                attacker instanceof class_1657 player) {
                            player.method_17356(class_3417.field_14709, class_3419.field_15248, 1.0F, 1.0F);
                            player.method_7353(class_2561.method_43471("mysticism.skill.mode.cultivator.breakthrough.available").method_27692(class_124.field_1075), false);
                        }
                    });
                }
            }
            return EventResult.pass();
        });

        EntityEvents.DEATH_EVENT_FIRST.register((entity, source) -> {
            // NaN fails every comparison, so it is tested apart from the negative case. Invalid
            // health is reset to 0 and the event is interrupted with a false result; non-players
            // are also discarded.
            if (Float.isNaN(entity.method_6032()) || entity.method_6032() < 0.0F) {
                entity.method_6033(0.0F);
                if (!(entity instanceof class_1657)) {
                    entity.method_31472();
                }

                return EventResult.interruptFalse();
            }
            // This check runs only after health has been confirmed valid; the entity is left at
            // 0.01 health and the event is interrupted.
            if (AuraHealingEffect.canStopDeath(source, entity)) {
                entity.method_6033(0.01F);
                return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
    }
}
