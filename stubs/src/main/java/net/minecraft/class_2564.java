package net.minecraft;

import java.util.Collection;

/** Stand-in for Minecraft's class_2564 (Texts, net.minecraft.text.Texts). */
public class class_2564 {
    /** The texts one after another, separator between. */
    public static class_2561 method_37112(Collection<? extends class_2561> texts, class_2561 separator) {
        class_5250 joined = class_2561.method_43473();
        boolean first = true;
        for (class_2561 text : texts) {
            if (!first) joined.method_10852(separator);
            joined.method_10852(text);
            first = false;
        }
        return joined;
    }
}
