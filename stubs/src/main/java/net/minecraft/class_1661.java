package net.minecraft;

/** Stand-in for Minecraft's class_1661 (PlayerInventory, net.minecraft.entity.player.PlayerInventory). */
public class class_1661 implements class_1263, class_1275 {
}
