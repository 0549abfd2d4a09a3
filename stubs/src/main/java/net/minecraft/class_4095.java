package net.minecraft;

import com.mojang.serialization.Dynamic;
import java.util.Collection;

/**
 * Stand-in for Minecraft's class_4095 (Brain, net.minecraft.entity.ai.brain.Brain). A vanilla brain does nothing in the
 * stand-in; brains that remember and run behaviours (SmartBrainLib's) extend it.
 */
public class class_4095<E extends class_1309> {
    public class_4095() {
    }

    public static <E extends class_1309> class_5303<E> method_28311(Collection<? extends class_4140<?>> memoryModules, Collection<? extends class_4149<? extends class_4148<? super E>>> sensors) {
        return new class_5303<>();
    }

    /** Stand-in for Brain.Profile: makes the brain of a living entity. */
    public static class class_5303<E extends class_1309> {
        public class_5303() {
        }

        /** A brain from saved data (null when there is none). */
        public class_4095<E> method_28335(Dynamic<?> data) {
            return new class_4095<>();
        }
    }
}
