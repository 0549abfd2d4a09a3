/*
 * Registers two listeners. Each living post-tick, an entity under the STAGNATE effect is held in
 * place. Players get their motion cleared and are moved back to the position stored in their
 * Mysticism data, while mobs get method_5977(true). Separately, activating any battlewill-tagged
 * skill is refused while StagnatorSkill.hasInaction reports true for the owner.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.ability.skill.unique.StagnatorSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.Objects;

import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_243;

public class StagnatorHandler {
    public static void init() {

        EntityEvents.LIVING_POST_TICK.register(entity -> {
            // Entities without STAGNATE return at once, so everything below costs nothing for
            // them.
            if (!entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE))) return;

            if (entity instanceof class_1657 player) {
                // Motion is set to class_243.field_1353 and method_38785 runs before the teleport,
                // so the player is pinned even when no position is stored.
                player.method_18799(class_243.field_1353);
                player.method_38785();

                var data = MysticismStorages.getPlayerDataFrom(player);

                class_243 pos = data.getPosition();

                // With no stored position, the player is only affected by the two calls above.
                if (pos == null) return;

                // This runs every post-tick, so for as long as the effect lasts the player is put
                // back on the stored spot each tick.
                player.method_5859(pos.field_1352, pos.field_1351, pos.field_1350);
                 
            } else if (entity instanceof class_1308 mob) {

                mob.method_5977(true);
            }
        });

        SkillEvents.ACTIVATE_SKILL.register(((skillInstance, owner, keyNumber, mode) -> {
            // requireNonNull is only reached when hasInaction is true, because of
            // short-circuiting. It then throws if the instance is null. interruptFalse stops the
            // activation, and every other case passes.
            if(StagnatorSkill.hasInaction(owner) && Objects.requireNonNull((ManasSkillInstance)skillInstance.get()).is(TensuraSkillTags.BATTLEWILL)) return (EventResult.interruptFalse());
            return EventResult.pass();
        }));
    }
}
