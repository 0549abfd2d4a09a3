/*
 * Blocks skill activation for any living entity under the FIXATION effect by interrupting the
 * ACTIVATE_SKILL event with false. A player in that state also gets a red translated chat message
 * and a cast-fail sound played to them. Entities without the effect pass through unchanged.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

public class CoalescenceHandler {
    public static void init() {

        SkillEvents.ACTIVATE_SKILL.register((changeable, livingEntity, index, time) -> {
            if (livingEntity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION))) {

                if (livingEntity instanceof class_1657 p) {
                    p.method_7353(class_2561.method_43471("mysticism.skill.mode.coalescence.fixation.being_fixated").method_27692(class_124.field_1061), false);
                    p.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), class_3419.field_15248, 1f, 1f);
                }

                // interruptFalse cancels this activation whatever skill index was used, so a
                // fixated entity can use no skill until the effect ends.
                return EventResult.interruptFalse();
            }

            return EventResult.pass();
        });
    }
}
