package net.minecraft;

/** Stand-in for Minecraft's class_2813 (ClickSlotC2SPacket, net.minecraft.network.packet.c2s.play.ClickSlotC2SPacket): a slot click of an open menu. */
public record class_2813(int syncId, int slot, int button, class_1713 actionType) implements class_2596<class_2792> {
}
