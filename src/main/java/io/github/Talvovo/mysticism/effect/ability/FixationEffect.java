/*
 * Pins an entity in place and freezes its view. Modifiers cancel several movement-related
 * attributes, and each server tick stops player flight and reasserts the yaw and pitch captured on
 * the first tick. Captured rotations live in a static map keyed by entity id and shared by every
 * instance of this effect. Removal clears that entry and restores flight speed from the general
 * config. tryApply is the gated entry point: it refuses entities that already have the effect or
 * hold Anti-Skill.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;

import java.awt.Color;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.minecraft.class_2707;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

public class FixationEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Coalescence CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Coalescence;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    public static final class_2960 FIXATION = class_2960.method_60655("mysticism", "fixation");
    /**
     * Entity id → rotation captured on the first tick. Entries are added in method_5572 and
     * removed in onEffectRemoved. The map is concurrent because it is static and reached from
     * every fixated entity.
     */
    private static final Map<Integer, Rot> LOCKS = new ConcurrentHashMap<>();

    public record Rot(float yaw, float pitch) {
    }


    public FixationEffect() {
        super(class_4081.field_18273, new Color(25, 70, 255, 255).getRGB());
        this.method_5566(class_5134.field_23723, FIXATION, -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23719, FIXATION, -1, class_1322.class_1323.field_6331);
        // The -10 multiplier drives this attribute far below zero, while the four -1 entries above
        // and below cancel theirs exactly.
        this.method_5566(class_5134.field_23728, FIXATION, -10, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_49076, FIXATION, -1, class_1322.class_1323.field_6331);
        this.method_5566(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER, FIXATION, -1, class_1322.class_1323.field_6331);
        // Unlike the others, this modifier adds a flat 1 rather than multiplying.
        this.method_5566(class_5134.field_23718, FIXATION, 1, class_1322.class_1323.field_6328);
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        if (entity.method_37908().field_9236) return true;

        // Stop flight by zeroing the flying speed
        if (entity instanceof class_1657 player && (player.method_31549().field_7478 && player.method_31549().field_7479)) {
            // Setting fly speed to zero stops movement through the air at once. The flying flag
            // itself is cleared further down.
            player.method_31549().method_7248(0);
        }

        // The first tick stores the entity's current yaw and pitch. Later ticks keep reading that
        // stored pair, so turning away is undone every tick.
        Rot rot = LOCKS.computeIfAbsent(entity.method_5628(),
                id -> new Rot(entity.method_36454(), entity.method_36455()));

        float yaw   = rot.yaw();
        float pitch = rot.pitch();

        entity.method_36456(yaw);
        entity.method_36457(pitch);

        // Head, body and previous-tick angles are all overwritten, so no interpolated frame shows
        // the entity turned away.
        entity.method_5847(yaw);
        entity.field_6283 = yaw;
        entity.field_6259 = yaw;
        entity.field_6220 = yaw;

        entity.field_6004 = pitch;
        entity.field_5982 = yaw;

        if (entity instanceof class_3222 serverPlayer) {
            class_243 eye = serverPlayer.method_33571();
            // The look point is one block from the eye along the locked direction. Sending it
            // makes the client view match the server's locked rotation.
            class_243 look = eye.method_1019(class_243.method_1030(pitch, yaw));
            serverPlayer.field_13987.method_14364(new class_2707(
                    class_2183.class_2184.field_9851, look.field_1352, look.field_1351, look.field_1350)
            );
        }

        if (entity instanceof class_3222 serverPlayer) {
            serverPlayer.method_31549().field_7479 = false;
            serverPlayer.method_7355();
        }

        return true;
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 effectInstance) {
        LOCKS.remove(entity.method_5628());
        if (entity instanceof class_1657 player) {
            if (player.method_31549().field_7478) {
                // Flight speed is restored only for players allowed to fly. Players who can't fly
                // keep whatever speed they had, which is zero if it was zeroed during the effect.
                player.method_31549().method_7248((float) GENERAL.flightSpeed);
                player.method_7355();
            }
        }
    }

    public static boolean tryApply(class_1309 entity, class_1293 instance) {
        // Returns false without touching the entity if the same effect type is already present, so
        // re-application does not refresh the duration through this path.
        if (entity.method_6059(instance.method_5579())) return false;

        Optional<ManasSkillInstance> antiSkillInstance = SkillAPI.getSkillsFrom(entity).getSkill(UniqueSkills.ANTI_SKILL.get());
        // Holding Anti-Skill at all blocks fixation, whatever state the skill is in.
        if (antiSkillInstance.isPresent()) return false;

        entity.method_6092(instance);

        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
