package net.minecraft;

/** Stand-in for Minecraft's class_2811 (ButtonClickC2SPacket, net.minecraft.network.packet.c2s.play.ButtonClickC2SPacket): a menu button the client clicked. */
public record class_2811(int comp_2649, int buttonId) implements class_2596<class_2792> {
}
