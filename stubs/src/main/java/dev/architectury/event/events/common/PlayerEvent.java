package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

/** Stand-in for Architectury's PlayerEvent. Fired by the server stand-in when a player joins, leaves or respawns. */
public class PlayerEvent {
    /**
     * Only join, quit and respawn are defined; Architectury's PlayerEvent has more, such as
     * PLAYER_CLONE.
     */
    public static final Event<PlayerJoin> PLAYER_JOIN = EventFactory.createLoop();
    public static final Event<PlayerQuit> PLAYER_QUIT = EventFactory.createLoop();
    public static final Event<PlayerRespawn> PLAYER_RESPAWN = EventFactory.createLoop();

    public interface PlayerJoin {
        void join(class_3222 player);
    }

    public interface PlayerQuit {
        void quit(class_3222 player);
    }

    public interface PlayerRespawn {
        void respawn(class_3222 newPlayer, boolean conqueredEnd, class_1297.class_5529 removalReason);
    }
}
