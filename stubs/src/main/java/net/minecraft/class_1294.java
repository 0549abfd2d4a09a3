/*
 * Registers each effect as a bare class_1291 of colour 0, so unlike the game's, speed changes no
 * movement and poison or regeneration do nothing.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1294 (StatusEffects, net.minecraft.entity.effect.StatusEffects). Plain effects: no vanilla tick work. */
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271);
    public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.field_18271);
    public static final class_6880<class_1291> field_5916 = register("nausea", class_4081.field_18272);
    public static final class_6880<class_1291> field_5919 = register("blindness", class_4081.field_18272);
    public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272);
    public static final class_6880<class_1291> field_5906 = register("levitation", class_4081.field_18272);
    public static final class_6880<class_1291> field_5926 = register("luck", class_4081.field_18271);
    // Vanilla effects the code reaches only by these names; kept under them.
    public static final class_6880<class_1291> field_5911 = register("field_5911", class_4081.field_18273);
    public static final class_6880<class_1291> field_5912 = register("field_5912", class_4081.field_18273);
    public static final class_6880<class_1291> field_18980 = register("field_18980", class_4081.field_18273);

    private static class_6880<class_1291> register(String id, class_4081 category) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, 0));
    }
}
