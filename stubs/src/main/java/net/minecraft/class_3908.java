package net.minecraft;

/** Stand-in for Minecraft's class_3908 (NamedScreenHandlerFactory, net.minecraft.screen.NamedScreenHandlerFactory): a menu maker with a title. */
public interface class_3908 extends class_1270 {
    class_2561 method_5476();
}
