package net.minecraft;

/** Stand-in for Minecraft's class_8021 (Widget, net.minecraft.client.gui.widget.Widget): a placed rectangle. */
public interface class_8021 {
    int method_46426();
    int method_46427();
    int method_25368();
    int method_25364();
}
