package net.minecraft;

/** Stand-in for Minecraft's class_2519 (NbtString, net.minecraft.nbt.NbtString). */
public record class_2519(String method_10714) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    /**
     * No escaping here, unlike Minecraft's NbtString.
     */
    @Override public String toString() { return "\"" + method_10714 + "\""; }

    @Override public byte method_10711() { return field_33258; }
    @Override public class_2520 method_10707() { return this; }
}
