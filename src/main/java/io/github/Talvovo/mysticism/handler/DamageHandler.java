/*
 * Multiplies cold skill damage from a living attacker by the attacker's COLD_BOOST attribute,
 * unless the damage is Tensura magic. Also gives a lightning bolt a 10% chance to drop a
 * LightningEssenceItemEntity at its block position.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.LightningEvent;

import io.github.Talvovo.mysticism.entity.item.LightningEssenceItemEntity;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1799;

public class DamageHandler {
    public static void init() {
        SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.register((storage, entity, source, amount) -> {
            class_1297 causer = source.method_5529();
            if (causer instanceof class_1309 attacker && !TensuraDamageHelper.isTensuraMagic(source)) {
                if (TensuraDamageHelper.isCold(source)) {
                    // COLD_BOOST is a plain multiplier on the mutable amount: 10 damage with 1.5
                    // becomes 15, and 1.0 leaves it unchanged.
                    amount.set(amount.get() * (float)attacker.method_45325(MysticismAttributes.COLD_BOOST));
                }
            }
            return EventResult.pass();
        });

        LightningEvent.STRIKE.register((bolt, level, vecPos, entities) -> {
            // field_6012 equals 2 on a single tick only, so the roll is made at most once per
            // bolt.
            if (bolt.field_6012 != 2) {
                return;
            }
            float random = level.field_9229.method_43057();
            // method_43057 returns a float in [0, 1), so values under 0.1 give a 10% chance.
            if (bolt instanceof class_1538 && random < 0.1f) {
                net.minecraft.class_2338 pos = bolt.method_24515();
                class_1799 stack = new class_1799(MysticismMobDropItems.LIGHTNING_ESSENCE);
                // The coordinates come from the block position, so the item spawns at the block's
                // integer corner, not at the bolt's exact point.
                double x = pos.method_10263();
                double y = pos.method_10264();
                double z = pos.method_10260();
                LightningEssenceItemEntity entity = new LightningEssenceItemEntity(level, x, y, z, stack);
                level.method_8649(entity);
            }
        });
    }
}
