package net.minecraft;

/** Stand-in for Minecraft's class_1270 (ScreenHandlerFactory, net.minecraft.screen.ScreenHandlerFactory): makes a menu for a player. */
@FunctionalInterface
public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
