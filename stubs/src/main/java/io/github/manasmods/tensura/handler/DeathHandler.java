/*
 * Handles every living entity's death on the server. A killer other than the victim counts a human
 * kill for players or HUMAN_LIKE types, and a boss stat for configured boss types. The killer also
 * gains EP, scaled by a game rule. gainEPEntity splits that EP into halves, and raiseBase applies
 * each half only when the attribute exists and the event allows it. The victim's death penalty
 * applies whether or not there is a killer.
 */
package io.github.manasmods.tensura.handler;

import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.advancement.ExistenceGainTrigger;
import io.github.manasmods.tensura.config.entity.PlayerConfig;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.TensuraStats;
import io.github.manasmods.tensura.registry.advancement.TensuraCriteriaTriggers;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's DeathHandler. When a living entity dies, its killer gains EP from it (the
 * EP_GAIN_MULTIPLIER game rule scaling the gain), counts a human kill or a boss defeat, and the
 * dead entity pays the death penalty.
 */
public class DeathHandler {
    public static void init() {
        EntityEvents.DEATH_EVENT_LOW.register((dead, source) -> {
            if (dead.method_37908().method_8608()) return EventResult.pass();
            if (source.method_5529() instanceof class_1309 killer && killer != dead) {
                if (dead instanceof class_1657 || dead.method_5864().method_20210(TensuraEntityTags.HUMAN_LIKE)) {
                    IExistence existence = TensuraStorages.getExistenceFrom(killer);
                    existence.setHumanKill(existence.getHumanKill() + 1);
                    existence.markDirty();
                }
                if (killer instanceof class_3222 player && ConfigRegistry.getConfig(PlayerConfig.class).ResetScroll.bossesCounter
                        .contains(class_1299.method_5890(dead.method_5864()).toString()))
                    player.method_7281(TensuraStats.BOSS_DEFEATED);
                double gain = EnergyHelper.getEPGain(dead, killer, true) * dead.method_37908().method_8450().method_8356(TensuraGameRules.EP_GAIN_MULTIPLIER);
                if (gain > 0) gainEPEntity(killer, dead, gain);
            }
            ExistenceStorage.applyDeathPenalty(dead, TensuraStorages.getExistenceFrom(dead), source);
            return EventResult.pass();
        });
    }

    /**
     * The entity gains EP from the dead one: half raises its maximum magicule and half its maximum
     * aura (each capped by the MAX_MP_GAIN and MAX_AP_GAIN game rules, and subject to
     * ATTRIBUTE_BASE_CHANGE_EVENT), and the energies it holds rise alike.
     */
    public static void gainEPEntity(class_1309 entity, class_1309 dead, double ep) {
        var rules = entity.method_37908().method_8450();
        double magicule = Math.min(ep / 2, rules.method_8356(TensuraGameRules.MAX_MP_GAIN));
        double aura = Math.min(ep / 2, rules.method_8356(TensuraGameRules.MAX_AP_GAIN));
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (raiseBase(entity, TensuraAttributes.MAX_MAGICULE, magicule)) existence.setMagicule(existence.getMagicule() + magicule);
        if (raiseBase(entity, TensuraAttributes.MAX_AURA, aura)) existence.setAura(existence.getAura() + aura);
        existence.markDirty();
        if (entity instanceof class_3222 player) ((ExistenceGainTrigger) TensuraCriteriaTriggers.EXISTENCE_GAIN.get()).trigger(player);
    }

    private static boolean raiseBase(class_1309 entity, class_6880<class_1320> attribute, double amount) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance == null || amount <= 0) return false;
        double old = instance.method_6201();
        if (TensuraEntityEvents.ATTRIBUTE_BASE_CHANGE_EVENT.invoker().change(entity, instance, old, old + amount).isFalse()) return false;
        instance.method_6192(old + amount);
        return true;
    }
}
