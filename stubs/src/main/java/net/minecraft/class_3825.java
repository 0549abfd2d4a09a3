package net.minecraft;

/** Stand-in for Minecraft's class_3825 (RuleTest, net.minecraft.structure.rule.RuleTest). */
public abstract class class_3825 {
    public abstract boolean method_16768(class_2680 state, class_5819 random);
}
