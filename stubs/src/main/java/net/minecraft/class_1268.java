package net.minecraft;

/** Stand-in for Minecraft's class_1268 (Hand, net.minecraft.util.Hand). */
public class class_1268 {
}
