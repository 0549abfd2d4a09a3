package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Architectury's LifecycleEvent. SERVER_STOPPING is fired by the server stand-in when it stops. */
public class LifecycleEvent {
    public static final Event<ServerState> SERVER_STOPPING = EventFactory.createLoop();

    public interface ServerState {
        void stateChanged(MinecraftServer server);
    }
}
