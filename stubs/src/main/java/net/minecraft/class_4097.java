package net.minecraft;

/** Stand-in for Minecraft's class_4097 (MultiTickTask, net.minecraft.entity.ai.brain.task.MultiTickTask): a brain behaviour; SmartBrainLib's behaviours extend it and run it. */
public abstract class class_4097<E extends class_1309> {
    protected class_4097() {
    }

    /** Whether the behaviour may start now. */
    protected boolean method_18919(class_3218 world, E entity) {
        return true;
    }
}
