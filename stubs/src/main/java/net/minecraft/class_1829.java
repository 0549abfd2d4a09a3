package net.minecraft;

/** Stand-in for Minecraft's class_1829 (SwordItem, net.minecraft.item.SwordItem): hitting with it counts as a hit. */
public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) { super(material, settings); }

    @Override public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return true; }
}
