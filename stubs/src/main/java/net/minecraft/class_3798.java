package net.minecraft;

/** Stand-in for Minecraft's class_3798 (TagMatchRuleTest, net.minecraft.structure.rule.TagMatchRuleTest). */
public class class_3798 {
}
