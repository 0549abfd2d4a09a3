package net.minecraft;

import java.util.Arrays;
import java.util.IllegalFormatException;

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

    /** The key's text in the loaded language (the key where it has none) with the arguments put in; a bad format shows as written. */
    String text() {
        String text = class_2477.method_10517().method_4679(key, key);
        try {
            return String.format(text, Arrays.stream(args).map(arg -> arg instanceof class_2561 t ? t.getString() : arg).toArray());
        } catch (IllegalFormatException e) {
            return text;
        }
    }

    @Override public boolean equals(Object o) { return o instanceof class_2588 t && t.key.equals(key) && Arrays.equals(t.args, args); }
    @Override public int hashCode() { return 31 * key.hashCode() + Arrays.hashCode(args); }
    @Override public String toString() { return "translation{key='" + key + "', args=" + Arrays.toString(args) + "}"; }
}
