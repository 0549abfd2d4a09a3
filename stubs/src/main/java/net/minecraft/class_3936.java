package net.minecraft;

/** Stand-in for Minecraft's class_3936 (ScreenHandlerProvider, net.minecraft.client.gui.screen.ingame.ScreenHandlerProvider). */
public interface class_3936<T extends class_1703> {
    T method_17577();
}
