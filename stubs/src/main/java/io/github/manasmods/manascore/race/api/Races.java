package io.github.manasmods.manascore.race.api;

import java.util.Optional;

/**
 * Stand-in for ManasCore's Races: the race of one living entity (RaceAPI.getRaceFrom). Setting or
 * evolving the race fires RaceEvents.SET_RACE; the race ability key and the entity's tick reach the
 * race here.
 */
public interface Races {
    Optional<ManasRaceInstance> getRace();

    /** Sets a new default instance of the race (not an evolution). */
    boolean setRace(ManasRace race, boolean teleportToSpawn);

    /** Sets a new default instance of the race as an evolution. */
    boolean evolveRace(ManasRace race);

    /**
     * Sets the race unless SET_RACE cancels; calls onRaceSet and sends the message a listener set.
     * teleportToSpawn is passed on to the listeners, which do the teleport.
     */
    boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn);

    /** Race ability key: onActivateAbility when off cooldown and canActivateAbility. */
    void activateAbility();

    /** Every tick of the entity: onTick where canTick; once a second the ability cooldown. */
    void tick();

    void markDirty();
}
