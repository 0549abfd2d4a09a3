package net.minecraft;

/** Stand-in for Minecraft's class_6686 (MaterialRules, net.minecraft.world.gen.surfacebuilder.MaterialRules). */
public class class_6686 {
    public static class class_6693 {
    }
    public static class class_6708 {
    }
}
