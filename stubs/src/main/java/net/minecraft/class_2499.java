package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_2499 (NbtList, net.minecraft.nbt.NbtList): a list of tags. */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    public class_2499() {}

    @Override public class_2520 get(int index) { return values.get(index); }
    @Override public int size() { return values.size(); }
    @Override public class_2520 set(int index, class_2520 value) { return values.set(index, value); }
    @Override public void add(int index, class_2520 value) { values.add(index, value); }
    @Override public class_2520 remove(int index) { return values.remove(index); }

    public class_2520 method_10536(int index) { return values.remove(index); }

    /** The compound at index, or an empty one if that entry is not a compound. */
    public class_2487 method_10602(int index) {
        return index >= 0 && index < values.size() && values.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    /** The string at index, or "" if that entry is not a string. */
    public String method_10608(int index) {
        return index >= 0 && index < values.size() && values.get(index) instanceof class_2519 s ? s.method_10714() : "";
    }

    /** Type of the elements (0 when empty). */
    public byte method_10601() { return values.isEmpty() ? 0 : values.get(0).method_10711(); }

    @Override public byte method_10711() { return field_33259; }

    @Override public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 value : values) copy.values.add(value.method_10707());
        return copy;
    }
}
