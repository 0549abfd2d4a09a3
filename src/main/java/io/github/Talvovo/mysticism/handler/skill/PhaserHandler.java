/*
 * Handles the Phaser skill's KAMUI dimension. On entering KAMUI from a server level other than the
 * labyrinth, an entity that fully has Phaser gets its source dimension id stored in the skill tag.
 * Every living pre-tick, a server player in KAMUI below y -60 for whom method_30230 is false gets
 * an effect and is teleported to a computed spot in the overworld. On player join, the Phaser tags
 * are reset through PhaserSkill.resetTags.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import io.github.Talvovo.mysticism.ability.skill.unique.PhaserSkill;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;

import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PhaserHandler {
    public static void init() {

        // This runs for every living entity each tick, so sendTargetToOW filters by side,
        // dimension and height before doing any work.
        EntityEvents.LIVING_PRE_TICK.register(PhaserHandler::sendTargetToOW);

        PlayerEvent.PLAYER_JOIN.register(serverPlayer -> {
            Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(serverPlayer).getSkill(UniqueMysticismSkills.PHASER.get());
            if (opt.isPresent()) {
                ManasSkillInstance instance = opt.get();
                PhaserSkill.resetTags(instance);
            }
        });

        TensuraEntityEvents.DIMENSION_TRAVEL_EVENT.register((target, teleporter, dimension) -> {
            if (target instanceof class_1309 entity) {
                if (SkillUtils.hasSkillFully(entity, UniqueMysticismSkills.PHASER.get())) {
                    if (dimension.equals(MysticismDimensions.KAMUI_DIMENSION)) {
                        // hasSkillFully gates the block; the instance is then fetched by id, and
                        // nothing is stored unless the entity is in a server level.
                        Optional<ManasSkillInstance> phaserInstance = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.PHASER.getId());
                        if (entity.method_37908() instanceof class_3218 && phaserInstance.isPresent()) {
                            // Travel from the labyrinth leaves any earlier sourceDimension in the
                            // tag unchanged.
                            if (entity.method_37908().method_27983() == TensuraDimensions.LABYRINTH) return EventResult.pass();
                            // remember the dimension the entity came from
                            phaserInstance.get().getOrCreateTag().method_10582("sourceDimension", entity.method_37908().method_27983().method_29177().toString());
                            phaserInstance.get().markDirty();
                        }
                    }
                }
            }
            return EventResult.pass();
        });

    }


    private static void sendTargetToOW(class_1309 entity) {

        if (entity.method_37908().method_8608()) return;

        if (!entity.method_37908().method_27983().equals(MysticismDimensions.KAMUI_DIMENSION)) return;

        if (entity.method_30230()) return;

        // Only positions below -60 go on; for example y -61 triggers and y -60 does not.
        if (entity.method_23318() > -60) return;

        // Only server players are moved; other living entities that pass every check above are
        // left where they are.
        if (entity instanceof class_3222 sp) {

            // --- get overworld (null-safe) ---
            var server = entity.method_5682();
            if (server == null) return;
            var dimensionKey = class_1937.field_25179;
            class_3218 targetLevel = server.method_3847(dimensionKey);
            if (targetLevel == null) return;

            // --- compute a scaled safe destination ---
            entity.method_6092(new class_1293(class_1294.field_5906, 120, 1));
            // The destination comes from PhaserSkill.scaledClampedSafeTarget, using the current
            // KAMUI position and both levels. Pitch and yaw are carried across the teleport.
            var safe = PhaserSkill.scaledClampedSafeTarget((class_3218) entity.method_37908(), targetLevel,
                    entity, entity.method_23317(), entity.method_23318(), entity.method_23321());
            SpawnPointHelper.teleportToAcrossDimensions(entity, dimensionKey, safe.field_1352, safe.field_1351, safe.field_1350,
                    entity.method_36455(), entity.method_36454());
            sp.method_30229();
            return;
        }


    }
}
