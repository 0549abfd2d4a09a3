package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_310;

/** Stand-in for Architectury's ClientTickEvent. CLIENT_PRE is fired by the client stand-in before each client tick. */
public class ClientTickEvent {
    public static final Event<Client> CLIENT_PRE = EventFactory.createLoop();

    public interface Client {
        void tick(class_310 client);
    }
}
