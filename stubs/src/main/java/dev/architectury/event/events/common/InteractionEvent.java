package dev.architectury.event.events.common;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

/** Stand-in for Architectury's InteractionEvent. Fired when a player uses an item or a block; an interrupting result cancels the use. */
public class InteractionEvent {
    public static final Event<RightClickItem> RIGHT_CLICK_ITEM = EventFactory.createCompoundEventResult();
    public static final Event<RightClickBlock> RIGHT_CLICK_BLOCK = EventFactory.createEventResult();

    public interface RightClickItem {
        CompoundEventResult<class_1799> click(class_1657 player, class_1268 hand);
    }

    public interface RightClickBlock {
        EventResult click(class_1657 player, class_1268 hand, class_2338 pos, class_2350 face);
    }
}
