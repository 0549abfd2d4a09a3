package net.minecraft;

/** Stand-in for Minecraft's class_339 (ClickableWidget, net.minecraft.client.gui.widget.ClickableWidget). */
public abstract class class_339 implements class_4068, class_364, class_8021 {
}
