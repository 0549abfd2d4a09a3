package dev.architectury.event.events.common;

import com.mojang.brigadier.CommandDispatcher;
import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_2168;

/** Stand-in for Architectury's CommandRegistrationEvent: fired by the server start with its command dispatcher. */
public class CommandRegistrationEvent {
    public static final Event<CommandRegistration> EVENT = EventFactory.createLoop();

    public interface CommandRegistration {
        void register(CommandDispatcher<class_2168> dispatcher);
    }
}
