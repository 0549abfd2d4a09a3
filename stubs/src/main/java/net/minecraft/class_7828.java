package net.minecraft;

import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's class_7828 (PlayerRemoveS2CPacket, net.minecraft.network.packet.s2c.play.PlayerRemoveS2CPacket): removes players from clients' player lists (not sent). */
public record class_7828(List<UUID> comp_1105) implements class_2596<Object> {
}
