package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Stand-in for Minecraft's class_2487 (NbtCompound, net.minecraft.nbt.NbtCompound): named tags; reads of a missing or other-typed key give the type's empty value. */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {}

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public class_2520 method_10580(String key) { return entries.get(key); }
    public void method_10551(String key) { entries.remove(key); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public Set<String> method_10541() { return entries.keySet(); }
    public boolean method_33133() { return entries.isEmpty(); }

    /** True if key holds a tag of the type (99: any number). */
    public boolean method_10573(String key, int type) {
        class_2520 tag = entries.get(key);
        if (tag == null) return false;
        return tag.method_10711() == type || type == field_33263 && tag instanceof class_2514;
    }

    public void method_10567(String key, byte value) { entries.put(key, new class_2481(value)); }
    public void method_10575(String key, short value) { entries.put(key, new class_2516(value)); }
    public void method_10569(String key, int value) { entries.put(key, new class_2497(value)); }
    public void method_10544(String key, long value) { entries.put(key, new class_2503(value)); }
    public void method_10548(String key, float value) { entries.put(key, new class_2494(value)); }
    public void method_10549(String key, double value) { entries.put(key, new class_2489(value)); }
    public void method_10556(String key, boolean value) { entries.put(key, new class_2481((byte) (value ? 1 : 0))); }
    public void method_10582(String key, String value) { entries.put(key, new class_2519(value)); }

    public void method_25927(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        entries.put(key, new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    private class_2514 number(String key) { return entries.get(key) instanceof class_2514 n ? n : null; }

    public byte method_10571(String key) { class_2514 n = number(key); return n == null ? 0 : n.method_10698(); }
    public short method_10568(String key) { class_2514 n = number(key); return n == null ? 0 : n.method_10696(); }
    public int method_10550(String key) { class_2514 n = number(key); return n == null ? 0 : n.method_10701(); }
    public long method_10537(String key) { class_2514 n = number(key); return n == null ? 0L : n.method_10699(); }
    public float method_10583(String key) { class_2514 n = number(key); return n == null ? 0f : n.method_10700(); }
    public double method_10574(String key) { class_2514 n = number(key); return n == null ? 0d : n.method_10697(); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.method_10714() : ""; }

    public boolean method_25928(String key) { return entries.get(key) instanceof class_2495 a && a.method_10588().length == 4; }

    public UUID method_25926(String key) {
        if (!(entries.get(key) instanceof class_2495 a) || a.method_10588().length != 4) throw new IllegalArgumentException("No UUID under " + key);
        int[] i = a.method_10588();
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }

    /** The compound under key; a new empty one (not stored) if there is none. */
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /** The list under key if its elements are of the type (or it is empty); else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) return list;
        return new class_2499();
    }

    @Override public byte method_10711() { return field_33260; }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override public class_2520 method_10707() { return method_10553(); }

    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    @Override public int hashCode() { return entries.hashCode(); }
    /**
     * Prints Java's map form {key=value}, unlike Minecraft's NbtCompound, whose toString gives
     * SNBT such as {key:value}.
     */
    @Override public String toString() { return entries.toString(); }
}
