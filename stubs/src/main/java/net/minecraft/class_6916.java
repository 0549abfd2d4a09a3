/*
 * Nodes here only record a kind name and their arguments; unlike Minecraft's density functions,
 * which compute a density at each position, none of these can be sampled or evaluated.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_6916 (DensityFunctionTypes, net.minecraft.world.gen.densityfunction.DensityFunctionTypes): builds density expressions as trees of named nodes. */
public final class class_6916 {
    /** One node: its kind and its arguments (constants, noise entries, other nodes). */
    record Node(String kind, List<Object> args) implements class_6910 {
    }

    static class_6910 unary(String kind, class_6910 input) {
        return new Node(kind, List.of(input));
    }

    public static class_6910 method_40479() { return method_40480(0.0); }
    public static class_6910 method_40480(double value) { return new Node("constant", List.of(value)); }
    public static class_6910 method_40486(class_6910 a, class_6910 b) { return new Node("add", List.of(a, b)); }
    public static class_6910 method_40500(class_6910 a, class_6910 b) { return new Node("mul", List.of(a, b)); }
    public static class_6910 method_40499(class_6910 input) { return unary("flat_cache", input); }
    public static class_6910 method_40504(class_6910 input) { return unary("cache_2d", input); }
    public static class_6910 method_40483(class_6910 input) { return unary("interpolated", input); }
    public static class_6910 method_40512(class_6910 input) { return unary("blend_density", input); }
    public static class_6910 method_40481(int fromY, int toY, double fromValue, double toValue) {
        return new Node("y_clamped_gradient", List.of(fromY, toY, fromValue, toValue));
    }
    public static class_6910 method_42359(class_6910 delta, double start, class_6910 end) {
        return new Node("lerp", List.of(delta, start, end));
    }
    public static class_6910 method_40501(class_6880<class_5216.class_5487> noise) { return new Node("shift_a", List.of(noise)); }
    public static class_6910 method_40506(class_6880<class_5216.class_5487> noise) { return new Node("shift_b", List.of(noise)); }
    public static class_6910 method_40502(class_6880<class_5216.class_5487> noise, double xzScale, double yScale) {
        return new Node("noise", List.of(noise, xzScale, yScale));
    }
    public static class_6910 method_40487(class_6910 shiftX, class_6910 shiftZ, double xzScale, class_6880<class_5216.class_5487> noise) {
        return new Node("shifted_noise", List.of(shiftX, shiftZ, xzScale, noise));
    }
}
