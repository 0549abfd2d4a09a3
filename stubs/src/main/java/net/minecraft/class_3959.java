package net.minecraft;

/** Stand-in for Minecraft's class_3959 (RaycastContext, net.minecraft.world.RaycastContext). */
public class class_3959 {
    public static class class_242 {
    }
    public static class class_3960 {
    }
}
