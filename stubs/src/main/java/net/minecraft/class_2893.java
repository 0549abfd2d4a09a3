package net.minecraft;

/** Stand-in for Minecraft's class_2893 (GenerationStep, net.minecraft.world.gen.GenerationStep). */
public class class_2893 {
    public static class class_2894 {
    }
    public static class class_2895 {
    }
}
