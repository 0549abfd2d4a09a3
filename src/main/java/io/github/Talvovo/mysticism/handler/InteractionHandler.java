/*
 * Cancels right-clicks on items and blocks for a player who has STAGNATE or FIXATION or for whom
 * StagnatorSkill.hasInaction is true; both listeners test the same three conditions in the same
 * order.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import io.github.Talvovo.mysticism.ability.skill.unique.StagnatorSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

public class InteractionHandler {
    public static void init() {
        // 拦截交互物品
        InteractionEvent.RIGHT_CLICK_ITEM.register((player, hand) -> {
            // 如果玩家有定身效果就取消交互
            if (player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE))
                    || player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))
                    || StagnatorSkill.hasInaction(player)) {
                // Any one of the three conditions is enough; the interruption carries the stack
                // from method_5998(hand) as its result.
                return CompoundEventResult.interruptFalse(player.method_5998(hand));
            }
            // When none of the conditions holds, pass lets other listeners and normal use go
            // ahead.
            return CompoundEventResult.pass();
        });
        // 拦截交互方块
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            // 如果玩家有定身效果就取消交互
            if (player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE))
                    || player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))
                    || StagnatorSkill.hasInaction(player)) {
                // A block click has no item result, so only the interruption is returned.
                return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
    }
}
