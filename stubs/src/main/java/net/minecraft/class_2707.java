package net.minecraft;

/** Stand-in for Minecraft's class_2707 (LookAtS2CPacket, net.minecraft.network.packet.s2c.play.LookAtS2CPacket). */
public class class_2707 {
}
