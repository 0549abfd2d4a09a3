package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/** Stand-in for Architectury's LightningEvent. STRIKE is fired by the lightning bolt stand-in with the entities it strikes. */
public class LightningEvent {
    public static final Event<LightningStrike> STRIKE = EventFactory.createLoop();

    public interface LightningStrike {
        void onStrike(class_1538 bolt, class_1937 level, class_243 pos, List<class_1297> toStrike);
    }
}
