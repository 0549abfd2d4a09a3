package io.github.manasmods.tensura.race;

import com.mojang.datafixers.util.Pair;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's RaceHelper. When a race is set on an entity (ManasCore's SET_RACE), the old
 * TensuraRace's modifiers come off and the new one's go on, unless it is an evolution the maximum aura
 * and magicule are rolled in the race's range and filled, and then the new race's intrinsic skills are
 * learned. A player respawning after death goes to its race's respawn dimension, if any.
 */
public class RaceHelper {
    public static void init() {
        RaceEvents.SET_RACE.register((oldInstance, entity, newInstance, evolution, teleportToSpawn, message) -> {
            if (oldInstance != null && oldInstance.getRace() instanceof TensuraRace old) old.removeAttributeModifiers(entity);
            if (newInstance.getRace() instanceof TensuraRace race) {
                race.applyAttributeModifiers(entity);
                if (!evolution) rollEnergies(entity, race);
                race.learnIntrinsicSkills(newInstance, entity);
            }
            return EventResult.pass();
        });
        PlayerEvent.PLAYER_RESPAWN.register((player, conqueredEnd, reason) -> {
            if (!conqueredEnd) respawnInRaceDimension(player);
        });
    }

    /** A player respawning after death whose race names a respawn dimension is moved to that level's origin, on the race's block. */
    private static void respawnInRaceDimension(class_3222 player) {
        ManasRaceInstance instance = RaceAPI.getRaceFrom(player).getRace().orElse(null);
        if (instance == null || !(instance.getRace() instanceof TensuraRace race)) return;
        Pair<class_5321<class_1937>, class_2680> respawn = race.getRespawnDimension(instance, player);
        class_3218 level = respawn == null ? null : player.method_5682().method_3847(respawn.getFirst());
        if (level == null || level == player.method_37908()) return;
        class_2338 ground = level.method_8598(class_2902.class_2903.field_13203, class_2338.field_10980).method_10074();
        if (level.method_8320(ground).method_26215()) {
            ground = ground.method_10084();
            level.method_8501(ground, respawn.getSecond());
        }
        SpawnPointHelper.teleportToAcrossDimensions(player, level, ground.method_10263() + 0.5, ground.method_10264() + 1, ground.method_10260() + 0.5, 0, 0);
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
