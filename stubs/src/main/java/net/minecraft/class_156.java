package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's class_156 (Util, net.minecraft.util.Util). */
public class class_156 {
    /** "type.namespace.path", with slashes in the path as dots. */
    public static String method_646(String type, class_2960 id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> T method_27173(T[] array, class_5819 random) { return array[random.method_43048(array.length)]; }
}
