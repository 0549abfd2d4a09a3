package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Architectury's TickEvent. Fired by the server stand-in before each server tick and after each level tick. */
public class TickEvent {
    public static final Event<Server> SERVER_PRE = EventFactory.createLoop();
    public static final Event<ServerLevel> SERVER_LEVEL_POST = EventFactory.createLoop();

    public interface Server {
        void tick(MinecraftServer server);
    }

    public interface ServerLevel {
        void tick(class_3218 level);
    }
}
