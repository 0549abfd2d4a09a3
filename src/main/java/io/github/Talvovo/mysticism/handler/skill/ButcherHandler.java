/*
 * On each living death, an entity with five or more butcher marks bursts. Blood-coloured dust is
 * spawned around it. Nearby living entities other than the mark applier, and other than players
 * for whom method_7337 holds, get method_20803(200). The marks are then reset to zero and the
 * storage is marked dirty. If the stored applier UUID resolves to an entity whose Butcher skill is
 * present and toggled, a MagicExplosion owned by that applier is also spawned at the corpse. If
 * that skill is missing or not toggled, the handler returns early and the dust, fire and reset are
 * all skipped.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.entity.IMysticismEntity;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2390;

import org.joml.Vector3f;

public class ButcherHandler {
    public static void init() {

        EntityEvent.LIVING_DEATH.register((livingEntity, damageSource) -> {
            IMysticismEntity storage = MysticismStorages.getEntityDataFrom(livingEntity);
            // Five is the threshold; below it the death passes with no effect and the mark count
            // is left as it is.
            if (storage.getButcherMarks() >= 5) {
                class_2390 bloodDust = new class_2390(new Vector3f(0.6f, 0.0f, 0.0f), 1.2F);
                // Collects the living entities in the dying entity's box grown by 5 on every side,
                // leaving out the dying entity itself through method_5779.
                List<class_1309> list = livingEntity.method_37908().method_8390(class_1309.class, livingEntity.method_5829().method_1014(5.0D), livingEx -> !livingEx.method_5779(livingEntity));
                UUID attackerUUID = storage.getLastMarkApplier();
                class_1309 markApplier = null;

                // The applier UUID may be unset; then markApplier stays null, no explosion is
                // made, and the particles, fire and reset still follow.
                if (attackerUUID != null) {
                    markApplier = livingEntity.method_37908().method_18470(attackerUUID);
                }

                if (markApplier != null) {
                    Optional<ManasSkillInstance> butcherInstance = SkillAPI.getSkillsFrom(markApplier).getSkill(UniqueMysticismSkills.BUTCHER.get());

                    if (butcherInstance.isEmpty() || !butcherInstance.get().isToggled()) {
                        return EventResult.pass();
                    }

                    MagicExplosion explosion = new MagicExplosion(livingEntity.method_37908(), markApplier);
                    explosion.method_5814(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
                    explosion.setTickEachHit(1);
                    explosion.setLife(50);
                    explosion.setDamage(50.0f);
                    explosion.setSize(5.0f);
                    explosion.setSkill(damageSource.tensura$getAbilityInstance());
                    // The explosion's mode and its aura and magicule costs are taken from the
                    // damage source that caused the death.
                    butcherInstance.ifPresent(explosion::setSkill);
                    explosion.setMode(damageSource.tensura$getAbilityMode());
                    explosion.setApCost(damageSource.tensura$getAuraCost());
                    explosion.setMpCost(damageSource.tensura$getMagiculeCost());
                    explosion.setLimitedGriefing(true);
                    livingEntity.method_37908().method_8649(explosion);
                }

                TensuraParticleHelper.addServerParticlesAroundSelf(livingEntity, bloodDust, 2.0D, 200);
                for (class_1309 nearby : list) {
                    // Players for whom method_7337 holds are spared, and so is the mark applier;
                    // every other collected entity gets the effect, whatever its side.
                    if ((!(nearby instanceof class_1657 p) || !p.method_7337()) && !nearby.equals(markApplier)) {
                        nearby.method_20803(200);
                    }
                }

                // Resetting to zero after the burst means a later death needs fresh marks to fire
                // again; markDirty flags the changed count.
                storage.setButcherMarks(0);
                storage.markDirty();
            }

            return EventResult.pass();
        });
    }

}
