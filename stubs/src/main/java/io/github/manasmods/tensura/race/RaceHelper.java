package io.github.manasmods.tensura.race;

import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's RaceHelper. When a race is set on an entity (ManasCore's SET_RACE), the old
 * TensuraRace's modifiers come off and the new one's go on, the new race's intrinsic skills are
 * learned and, unless it is an evolution, the maximum aura and magicule are rolled in the race's
 * range and filled.
 */
public class RaceHelper {
    public static void init() {
        RaceEvents.SET_RACE.register((oldInstance, entity, newInstance, evolution, teleportToSpawn, message) -> {
            if (oldInstance != null && oldInstance.getRace() instanceof TensuraRace old) old.removeAttributeModifiers(entity);
            if (newInstance.getRace() instanceof TensuraRace race) {
                race.applyAttributeModifiers(entity);
                race.learnIntrinsicSkills(newInstance, entity);
                if (!evolution) rollEnergies(entity, race);
            }
            return EventResult.pass();
        });
    }

    /** Evolves the player into the race; with rewards the race's evolution rewards follow, with notify a message. */
    public static void evolveRace(class_3222 player, ManasRace race, boolean rewards, boolean notify) {
        if (!RaceAPI.getRaceFrom(player).evolveRace(race)) return;
        ManasRaceInstance instance = RaceAPI.getRaceFrom(player).getRace().orElse(null);
        if (rewards && instance != null && race instanceof TensuraRace tensuraRace) tensuraRace.triggerEvolutionRewards(instance, player);
        if (notify) player.method_7353(class_2561.method_43469("tensura.evolve.success", race.getName()).method_27692(class_124.field_1060), false);
    }

    /**
     * Awakens the entity as a true demon lord (or, if not, a true hero): AWAKENING_EVENT fires
     * (interruptFalse stops it), then a player evolves into its race's awakening evolution, if any.
     */
    public static boolean awaken(class_1309 entity, boolean demonLord) {
        ManasRaceInstance instance = RaceAPI.getRaceFrom(entity).getRace().orElse(null);
        ManasRace evolution = instance != null && instance.getRace() instanceof TensuraRace race ? race.getAwakeningEvolution(instance, entity) : null;
        if (TensuraEntityEvents.AWAKENING_EVENT.invoker().awaken(entity, evolution != null).isFalse()) return false;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (demonLord) existence.setTrueDemonLord(true);
        else existence.setTrueHero(true);
        existence.markDirty();
        if (evolution != null && entity instanceof class_3222 player) evolveRace(player, evolution, true, true);
        return true;
    }

    private static void rollEnergies(class_1309 entity, TensuraRace race) {
        var config = race.getDefaultConfig();
        double aura = roll(entity, config.getMinAura(), config.getMaxAura());
        double magicule = roll(entity, config.getMinMagicule(), config.getMaxMagicule());
        setBase(entity, TensuraAttributes.MAX_AURA, aura);
        setBase(entity, TensuraAttributes.MAX_MAGICULE, magicule);
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        existence.setAura(aura);
        existence.setMagicule(magicule);
        existence.setAlignment(race.getAlignment());
        existence.markDirty();
    }

    private static double roll(class_1309 entity, double min, double max) {
        return max <= min ? min : min + entity.method_59922().method_43058() * (max - min);
    }

    private static void setBase(class_1309 entity, class_6880<class_1320> attribute, double value) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_6192(value);
    }
}
