package net.minecraft;

/** Stand-in for Minecraft's class_5602 (EntityModelLayers, net.minecraft.client.render.entity.model.EntityModelLayers): the base-game layers the code bakes. */
public class class_5602 {
    public static final class_5601 field_27577 = new class_5601(class_2960.method_60656("player"), "main");
    public static final class_5601 field_27581 = new class_5601(class_2960.method_60656("player_slim"), "main");
}
