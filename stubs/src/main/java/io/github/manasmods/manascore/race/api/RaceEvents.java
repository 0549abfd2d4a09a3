package io.github.manasmods.manascore.race.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.network.api.util.Changeable;
import net.minecraft.class_1309;
import net.minecraft.class_2561;

/** Stand-in for ManasCore's RaceEvents. SET_RACE is fired by Races before a race is set or evolved; interruptFalse cancels. */
public class RaceEvents {
    public static final Event<SetRace> SET_RACE = EventFactory.createEventResult();

    public interface SetRace {
        EventResult set(ManasRaceInstance oldInstance, class_1309 entity, ManasRaceInstance newInstance, boolean evolution, boolean teleportToSpawn, Changeable<class_2561> message);
    }
}
