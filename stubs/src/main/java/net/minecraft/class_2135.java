package net.minecraft;

/** Stand-in for Minecraft's class_2135 (TickCriterion, net.minecraft.advancement.criterion.TickCriterion): triggered with just the player. */
public class class_2135 extends class_4558<Void> {
    public class_2135() {}

    public void method_9141(class_3222 player) { record(player); }
}
