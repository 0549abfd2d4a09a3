package net.minecraft;

/** Stand-in for Minecraft's class_174 (Criteria, net.minecraft.advancement.criterion.Criteria): the vanilla criteria the code names, registered. */
public class class_174 {
    public static final class_2010 field_1198 = class_2378.method_10226(class_7923.field_47496, "consume_item", new class_2010());
}
