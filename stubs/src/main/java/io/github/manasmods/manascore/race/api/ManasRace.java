package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

/**
 * Stand-in for ManasCore's ManasRace: a registered race. Its callbacks are called by the race storage
 * (Races) with the entity's instance of the race; the defaults do nothing and allow everything.
 */
public class ManasRace {
    public enum Difficulty {
        EASY, INTERMEDIATE, HARD, EXTREME;
    }

    private final Difficulty difficulty;

    public ManasRace(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public ManasRaceInstance createDefaultInstance() {
        return new ManasRaceInstance(this);
    }

    public class_2960 getRegistryName() {
        return RaceAPI.getRaceRegistry().getId(this);
    }

    /** Translatable "namespace.race.path". */
    public class_5250 getName() {
        class_2960 id = getRegistryName();
        return class_2561.method_43471(id.method_12836() + ".race." + id.method_12832().replace('/', '.'));
    }

    /** The race has just been set (or evolved into) on the entity. */
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
    }

    public boolean canTick(ManasRaceInstance instance, class_1309 entity) {
        return false;
    }

    public void onTick(ManasRaceInstance instance, class_1309 entity) {
    }

    public boolean canActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        return true;
    }

    /** The race ability key is pressed (off cooldown and allowed). */
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
    }

    /** Another entity (targeter) is about to target the race's owner; false refuses it. */
    public boolean onBeingTargeted(ManasRaceInstance instance, Changeable<class_1309> target, class_1309 targeter) {
        return true;
    }
}
