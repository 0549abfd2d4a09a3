/*
 * Marks a Repeater skill instance when its holder kills a TALVOVO entity by setting
 * DefeatedTalvovo true in the instance tag. A player holder also gets a gold translated message
 * and a sound. The death itself is never cancelled.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RepeaterHandler {

    public static void init() {

        // Killing a TALVOVO entity flags the attacker's Repeater instance once. Any class_1309
        // attacker with the skill gets the flag, even a non-player.
        EntityEvent.LIVING_DEATH.register((entity, damageSource) -> {
            if (entity.method_5864() == MysticismMonsterEntityTypes.TALVOVO.get()) {
                // method_5529 gives the entity credited with the damage, so the credited attacker
                // is checked rather than a projectile.
                class_1297 damager = damageSource.method_5529();
                if (damager instanceof class_1309 attacker) {
                    Skills skills = SkillAPI.getSkillsFrom(attacker);
                    Optional<ManasSkillInstance> repeaterInstance = skills.getSkill(UniqueMysticismSkills.REPEATER.get());

                    repeaterInstance.ifPresent(instance -> {
                        class_2487 tag = instance.getOrCreateTag();
                        // A missing DefeatedTalvovo key reads as false, so the first kill sets it.
                        // The message and sound play only on that change, and later kills do
                        // nothing.
                        if (!tag.method_10577("DefeatedTalvovo")) {
                            tag.method_10556("DefeatedTalvovo", true);

                            if (attacker instanceof class_1657 player) {
                                player.method_7353(class_2561.method_43471("mysticism.skill.mode.repeater.flarefrost_storehouse.released").method_27692(class_124.field_1065), false);
                                // The sound is played through the player's own sound call at
                                // volume 0.5 and pitch 1.
                                player.method_17356(class_3417.field_14981, class_3419.field_15248, 0.5f, 1f);
                            }
                        }
                    });
                }
            }
            return EventResult.pass();
        });

    }
}
