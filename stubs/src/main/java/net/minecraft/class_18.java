package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

/** Stand-in for Minecraft's class_18 (PersistentState, net.minecraft.world.PersistentState): data saved with the world, flagged when changed. */
public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

    public void method_80() { method_78(true); }
    public void method_78(boolean dirty) { this.dirty = dirty; }
    public boolean method_79() { return dirty; }

    /** How to make a fresh one and how to read a saved one. */
    public record class_8645<T extends class_18>(Supplier<T> comp_1698, BiFunction<class_2487, class_7225.class_7874, T> comp_1699, Object comp_1700) {
    }
}
