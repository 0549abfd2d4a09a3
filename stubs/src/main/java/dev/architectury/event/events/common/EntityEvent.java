package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

/** Stand-in for Architectury's EntityEvent. LIVING_DEATH is fired by the living entity stand-in when it dies; interruptFalse cancels the death. */
public class EntityEvent {
    public static final Event<LivingDeath> LIVING_DEATH = EventFactory.createEventResult();

    public interface LivingDeath {
        EventResult die(class_1309 entity, class_1282 source);
    }
}
