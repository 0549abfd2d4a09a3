/*
 * Locks a dazzled entity onto whoever applied the effect. Each tick on the server, the effect
 * reads the source UUID stored on its own instance and resolves that entity in the server level.
 * Players get a look-at packet aimed at the applier's eye height. Mobs lose their path, attack
 * state and target and turn toward the applier. Either kind has its motion zeroed and jumping
 * stopped. If the applier can't be found, the tick returns false, which lets the vanilla tick drop
 * the effect.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;
import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.minecraft.class_2707;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_6880;

public class DazzledEffect extends TensuraMobEffect {
    public DazzledEffect() {
        super(class_4081.field_18273, new Color(255, 181, 0, 255).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 livingEntity, int amplifier) {
        // Only the server side resolves the applier and moves entities. A false return here keeps
        // the client from acting on its own copy.
        if (livingEntity.method_37908().field_9236)
            return false;

        class_6880<class_1291> dazzled = TensuraMobEffects.getReference(MysticismMobEffects.DAZZLED);
        class_1293 instance = livingEntity.method_6112(dazzled);

        if (instance == null)
            return false;

        // Null when the instance was created without a recorded source. In that case the entity is
        // not locked, and the tick falls through to false.
        UUID sourceUuid = instance.tensura$getSource();
        class_1297 applier = null;

        if (sourceUuid != null) {
            if (!livingEntity.method_37908().field_9236 && livingEntity.method_37908() instanceof class_3218 serverLevel) {
                applier = serverLevel.method_14190(sourceUuid);
            }
        }

        if (applier != null) {
            // Lock the entity's gaze towards the applier
            class_243 target = applier.method_19538().method_1031(0, applier.method_5751(), 0);

            // Use the target's position directly to lock the entity's gaze
            if (livingEntity instanceof class_3222 player) {
                player.field_13987.method_14364(new class_2707(class_2183.class_2184.field_9851, target.field_1352, target.field_1351, target.field_1350));
            } else if (livingEntity instanceof class_1308 mob) {
                // Stop the mob's navigation
                mob.method_5942().method_6340();
                mob.method_19540(false);  // Clear the attacking state
                mob.method_5980(null);  // Clear the mob's target

                // Turn the mob to face the applier
                mob.method_5988().method_6230(target.field_1352, target.field_1351, target.field_1350, 180, 180);
            }

            // Prevent the entity from moving
            livingEntity.method_18799(class_243.field_1353);  // Stop any momentum
            livingEntity.method_6100(false);  // Stop jumping
            livingEntity.field_6037 = true;  // Mark the velocity change so it gets applied

            // True keeps the effect running. The lock is reapplied every tick because method_5552
            // below always allows a tick.
            return true;
        }

        return false;
    }


    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }
}
