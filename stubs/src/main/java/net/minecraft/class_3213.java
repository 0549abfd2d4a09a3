package net.minecraft;

/** Stand-in for Minecraft's class_3213 (ServerBossBar, net.minecraft.entity.boss.ServerBossBar). */
public class class_3213 extends class_1259 {
}
