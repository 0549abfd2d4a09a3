package net.minecraft;

/** Stand-in for Minecraft's class_2495 (NbtIntArray, net.minecraft.nbt.NbtIntArray). */
public final class class_2495 implements class_2520 {
    private final int[] value;

    class_2495(int[] value) { this.value = value; }

    public int[] method_10588() { return value; }
    @Override public byte method_10711() { return field_33261; }
    @Override public class_2520 method_10707() { return new class_2495(value.clone()); }
    @Override public boolean equals(Object o) { return o instanceof class_2495 a && java.util.Arrays.equals(a.value, value); }
    /**
     * No toString: prints Object's default, unlike Minecraft's SNBT form.
     */
    @Override public int hashCode() { return java.util.Arrays.hashCode(value); }
}
