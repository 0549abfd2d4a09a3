package net.minecraft;

/** Stand-in for Minecraft's class_4970 (AbstractBlock, net.minecraft.block.AbstractBlock). */
public abstract class class_4970 {
    public static class class_2251 {
    }
    public static abstract class class_4971 {
    }
}
