package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's class_2588 (TranslatableTextContent, net.minecraft.text.TranslatableTextContent): a translation key and its arguments. */
public final class class_2588 implements class_7417 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() { return key; }
    public Object[] method_11023() { return args; }

    @Override public boolean equals(Object o) { return o instanceof class_2588 t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return 31 * key.hashCode() + Arrays.hashCode(args); }
    @Override public String toString() { return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}"; }
}
