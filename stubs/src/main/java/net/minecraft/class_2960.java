/*
 * Ids are checked on each construction, with the path also allowing '/'; a bad id throws
 * IllegalArgumentException here, where the game throws its own InvalidIdentifierException.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_2960 (Identifier, net.minecraft.util.Identifier). */
public final class class_2960 implements Comparable<class_2960> {
    /**
     * An invalid string throws out of this codec rather than giving an error result as the game's
     * codec does.
     */
    public static final Codec<class_2960> field_25139 = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);
    public static final class_9139<class_2540, class_2960> field_48267 = class_9139.method_56437(class_2540::method_10812, class_2540::method_10810);
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        if (!valid(namespace, false) || !valid(path, true)) throw new IllegalArgumentException("Invalid id: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean valid(String s, boolean path) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || path && c == '/')) return false;
        }
        return true;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /** Parses "namespace:path"; a bare path is in "minecraft". */
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
    }

    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }

    public static class_2960 method_12829(String id) {
        try { return method_60654(id); } catch (IllegalArgumentException e) { return null; }
    }

    public String method_12832() { return path; }
    public String method_12836() { return namespace; }
    public class_2960 method_45136(String path) { return new class_2960(namespace, path); }
    public String method_42094() { return namespace + "." + path; }

    @Override public boolean equals(Object o) { return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
    @Override public int compareTo(class_2960 o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
