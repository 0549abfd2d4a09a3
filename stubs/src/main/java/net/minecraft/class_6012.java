package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_6012 (Pool, net.minecraft.util.collection.Pool): weighted entries, such as a biome's spawns of a group. */
public class class_6012<E> {
    private final List<E> field_29935;

    class_6012(List<E> entries) {
        this.field_29935 = List.copyOf(entries);
    }

    public List<E> method_34994() { return field_29935; }
}
