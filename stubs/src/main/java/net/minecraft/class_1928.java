package net.minecraft;

/** Stand-in for Minecraft's class_1928 (GameRules, net.minecraft.world.GameRules). */
public class class_1928 {
    public static class class_4310 {
    }
    public static class class_4313<T> {
    }
    public static class class_5198 {
    }
}
