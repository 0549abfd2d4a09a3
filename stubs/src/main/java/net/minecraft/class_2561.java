package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_2561 (Text, net.minecraft.text.Text): content, style and appended siblings. */
public interface class_2561 extends com.mojang.brigadier.Message {
    /** The text: literal content as written, a translatable one in the loaded language (as its key where it has no entry), then the siblings. */
    @Override String getString();

    class_2583 method_10866();

    class_7417 method_10851();

    List<class_2561> method_10855();

    default class_5250 method_27661() {
        class_5250 copy = new class_5250(method_10851());
        copy.method_10862(method_10866());
        for (class_2561 sibling : method_10855()) copy.method_10852(sibling.method_27661());
        return copy;
    }

    static class_5250 method_43470(String text) { return new class_5250(new class_8828.class_2585(text)); }

    static class_5250 method_43473() { return method_43470(""); }

    static class_5250 method_43471(String key) { return new class_5250(new class_2588(key, new Object[0])); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(new class_2588(key, args)); }
}
