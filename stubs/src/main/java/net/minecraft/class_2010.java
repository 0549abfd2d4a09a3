package net.minecraft;

/** Stand-in for Minecraft's class_2010 (ConsumeItemCriterion, net.minecraft.advancement.criterion.ConsumeItemCriterion): a player consumed a stack. */
public class class_2010 extends class_4558<Void> {
    public void method_8821(class_3222 player, class_1799 stack) { record(player); }
}
