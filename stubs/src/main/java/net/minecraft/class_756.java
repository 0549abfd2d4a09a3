package net.minecraft;

/** Stand-in for Minecraft's class_756 (BuiltinModelItemRenderer, net.minecraft.client.render.item.BuiltinModelItemRenderer): renders items with code; nothing is drawn. */
public class class_756 {
    public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
    }
}
