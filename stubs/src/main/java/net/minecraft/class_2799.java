package net.minecraft;

/** Stand-in for Minecraft's class_2799 (ClientStatusC2SPacket, net.minecraft.network.packet.c2s.play.ClientStatusC2SPacket). */
public class class_2799 {
    public static class class_2800 {
    }
}
