package net.tslat.smartbrainlib.util;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4140;
import net.tslat.smartbrainlib.api.core.SmartBrain;

/** Stand-in for SmartBrainLib's BrainUtils: memory access on an entity's SmartBrain. */
public class BrainUtils {
    private static SmartBrain<?> brain(class_1309 entity) {
        // Any brain that is not a SmartBrain gives null or no change here, whereas SmartBrainLib's
        // BrainUtils reads and writes any entity's brain.
        return entity.method_18868() instanceof SmartBrain<?> brain ? brain : null;
    }

    public static <T> T getMemory(class_1309 entity, class_4140<T> memory) {
        SmartBrain<?> brain = brain(entity);
        return brain == null ? null : brain.getMemory(memory);
    }

    public static boolean hasMemory(class_1309 entity, class_4140<?> memory) {
        SmartBrain<?> brain = brain(entity);
        return brain != null && brain.hasMemory(memory);
    }

    public static <T> void setMemory(class_1309 entity, class_4140<T> memory, T value) {
        SmartBrain<?> brain = brain(entity);
        if (brain != null)
            brain.setMemory(memory, value);
    }

    public static void clearMemory(class_1309 entity, class_4140<?> memory) {
        SmartBrain<?> brain = brain(entity);
        if (brain != null)
            brain.clearMemory(memory);
    }

    public static class_1309 getTargetOfEntity(class_1309 entity) {
        return getMemory(entity, class_4140.field_22355);
    }

    /** Sets a mob's own target and the attack target memory; a null target clears the attack target. */
    public static void setTargetOfEntity(class_1309 entity, class_1309 target) {
        if (entity instanceof class_1308 mob)
            mob.method_5980(target);
        setMemory(entity, class_4140.field_22355, target);
    }
}
