/*
 * Counts kills for the Relapse skill. When an entity dies to a player attacker and method_5722 for
 * that player is false, the player's Relapse tag has its Kills integer raised by one. The event is
 * always passed on.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public class RelapseHandler {
    public static void init() {

        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            // An entity still alive at this point is skipped, so only a completed death is
            // counted.
            if (entity.method_5805()) {
                return EventResult.pass();
            }
            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1657 player && !entity.method_5722(player)) {
                Optional<ManasSkillInstance> manasSkillInstance = SkillAPI.getSkillsFrom(player).getSkill(IntrinsicMysticismSkills.RELAPSE.get());
                // A missing Kills key reads as 0, so the first counted kill stores 1. A player
                // without Relapse gets nothing.
                manasSkillInstance.ifPresent(instance -> instance.getOrCreateTag()
                        .method_10569("Kills", instance.getOrCreateTag()
                                .method_10550("Kills") + 1));
            }

            return EventResult.pass();
        });

    }
}
