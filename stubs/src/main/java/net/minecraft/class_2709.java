package net.minecraft;

/** Stand-in for Minecraft's class_2709 (PositionFlag, net.minecraft.network.packet.s2c.play.PositionFlag): which teleport coordinates are relative. */
public enum class_2709 {
}
