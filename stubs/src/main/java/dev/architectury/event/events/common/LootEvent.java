package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import net.minecraft.class_55;
import net.minecraft.class_5321;

/** Stand-in for Architectury's LootEvent. MODIFY_LOOT_TABLE is fired when a loot table is loaded; listeners add pools through the context. */
public class LootEvent {
    public static final Event<ModifyLootTable> MODIFY_LOOT_TABLE = EventFactory.createLoop();

    public interface ModifyLootTable {
        void modifyLootTable(class_5321<?> key, LootTableModificationContext context, boolean builtin);
    }

    public interface LootTableModificationContext {
        void addPool(class_55.class_56 pool);
    }
}
