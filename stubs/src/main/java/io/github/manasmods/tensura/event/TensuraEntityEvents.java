package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.network.c2s.RequestNamingMenuPacket;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_5321;

/**
 * Stand-in for Tensura's TensuraEntityEvents. ATTRIBUTE_BASE_CHANGE_EVENT fires before Tensura
 * changes an attribute's base (interruptFalse keeps the old base); POSSESSION_EVENT when a user
 * possesses a target; AWAKENING_EVENT when an entity awakens as a true demon lord or hero;
 * NAMING_EVENT before a naming (interruptFalse cancels it); DIMENSION_TRAVEL_EVENT before an
 * entity travels to another dimension (interruptFalse cancels).
 */
public class TensuraEntityEvents {
    public static final Event<AttributeBaseChange> ATTRIBUTE_BASE_CHANGE_EVENT = EventFactory.createEventResult();
    public static final Event<Possession> POSSESSION_EVENT = EventFactory.createEventResult();
    public static final Event<Awakening> AWAKENING_EVENT = EventFactory.createEventResult();
    public static final Event<Naming> NAMING_EVENT = EventFactory.createEventResult();
    public static final Event<DimensionTravel> DIMENSION_TRAVEL_EVENT = EventFactory.createEventResult();

    public interface AttributeBaseChange {
        EventResult change(class_1309 entity, class_1324 instance, double oldValue, double newValue);
    }

    public interface Possession {
        EventResult possess(class_1309 target, class_1309 user);
    }

    public interface Awakening {
        EventResult awaken(class_1309 entity, boolean isTransition);
    }

    public interface Naming {
        EventResult name(class_1309 target, class_1309 namer, Changeable<Double> epGain, Changeable<Double> cost,
                         RequestNamingMenuPacket.NamingType namingType, String name);
    }

    public interface DimensionTravel {
        EventResult travel(class_1297 target, class_1297 teleporter, class_5321<class_1937> dimension);
    }
}
