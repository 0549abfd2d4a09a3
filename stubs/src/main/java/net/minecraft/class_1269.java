package net.minecraft;

/** Stand-in for Minecraft's class_1269 (ActionResult, net.minecraft.util.ActionResult). */
public class class_1269 {
}
