package net.minecraft;

/** Stand-in for Minecraft's class_1259 (BossBar, net.minecraft.entity.boss.BossBar). */
public abstract class class_1259 {
    public static class class_1260 {
    }
    public static class class_1261 {
    }
}
