package net.minecraft;

/** Stand-in for Minecraft's class_2945 (DataTracker, net.minecraft.entity.data.DataTracker). */
public class class_2945 {
    public static class class_9222 {
    }
}
