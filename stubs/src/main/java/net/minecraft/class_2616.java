package net.minecraft;

/** Stand-in for Minecraft's class_2616 (EntityAnimationS2CPacket, net.minecraft.network.packet.s2c.play.EntityAnimationS2CPacket). */
public class class_2616 {
}
