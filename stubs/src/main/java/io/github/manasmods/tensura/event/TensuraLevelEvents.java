package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_2818;
import net.minecraft.class_3218;

/**
 * Stand-in for Tensura's TensuraLevelEvents. POST_INIT fires once Tensura has set itself up
 * (Tensura.postInit, called by the host's start); CHUNK_TICK_PRE fires before a level ticks a chunk.
 */
public class TensuraLevelEvents {
    public static final Event<PostInit> POST_INIT = EventFactory.createLoop();
    public static final Event<ChunkTick> CHUNK_TICK_PRE = EventFactory.createLoop();

    public interface PostInit {
        void init();
    }

    public interface ChunkTick {
        void tick(class_3218 level, class_2818 chunk);
    }
}
