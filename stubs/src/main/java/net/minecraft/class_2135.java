package net.minecraft;

/** Stand-in for Minecraft's class_2135 (TickCriterion, net.minecraft.advancement.criterion.TickCriterion). */
public class class_2135 {
}
