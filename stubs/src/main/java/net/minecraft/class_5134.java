package net.minecraft;

/** Stand-in for Minecraft's class_5134 (EntityAttributes, net.minecraft.entity.attribute.EntityAttributes). */
public class class_5134 {
    /**
     * None of these is marked as tracked here. Minecraft marks several of them to be synced to
     * clients.
     */
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", new class_1329("attribute.name.generic.max_health", 20.0, 1.0, 1024.0));
    public static final class_6880<class_1320> field_23717 = register("generic.follow_range", new class_1329("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0));
    public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance", new class_1329("attribute.name.generic.knockback_resistance", 0.0, 0.0, 1.0));
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", new class_1329("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0));
    public static final class_6880<class_1320> field_23720 = register("generic.flying_speed", new class_1329("attribute.name.generic.flying_speed", 0.4, 0.0, 1024.0));
    public static final class_6880<class_1320> field_23721 = register("generic.attack_damage", new class_1329("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0));
    public static final class_6880<class_1320> field_23722 = register("generic.attack_knockback", new class_1329("attribute.name.generic.attack_knockback", 0.0, 0.0, 5.0));
    public static final class_6880<class_1320> field_23723 = register("generic.attack_speed", new class_1329("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0));
    public static final class_6880<class_1320> field_23724 = register("generic.armor", new class_1329("attribute.name.generic.armor", 0.0, 0.0, 30.0));
    public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness", new class_1329("attribute.name.generic.armor_toughness", 0.0, 0.0, 20.0));
    public static final class_6880<class_1320> field_23728 = register("generic.jump_strength", new class_1329("attribute.name.generic.jump_strength", 0.42, 0.0, 32.0));
    public static final class_6880<class_1320> field_47760 = register("generic.scale", new class_1329("attribute.name.generic.scale", 1.0, 0.0625, 16.0));
    public static final class_6880<class_1320> field_47761 = register("generic.step_height", new class_1329("attribute.name.generic.step_height", 0.6, 0.0, 10.0));
    public static final class_6880<class_1320> field_49079 = register("generic.safe_fall_distance", new class_1329("attribute.name.generic.safe_fall_distance", 3.0, -1024.0, 1024.0));
    public static final class_6880<class_1320> field_51584 = register("player.sneaking_speed", new class_1329("attribute.name.player.sneaking_speed", 0.3, 0.0, 1.0));
    // Vanilla attributes the code reaches only by these names; kept under them.
    public static final class_6880<class_1320> field_47758 = register("field_47758", new class_1329("attribute.name.field_47758", 1.0, 0.0, 1024.0));
    public static final class_6880<class_1320> field_47759 = register("field_47759", new class_1329("attribute.name.field_47759", 3.0, 0.0, 64.0));
    public static final class_6880<class_1320> field_49076 = register("field_49076", new class_1329("attribute.name.field_49076", 1.0, 0.0, 1024.0));
    public static final class_6880<class_1320> field_51578 = register("field_51578", new class_1329("attribute.name.field_51578", 0.0, 0.0, 1.0));

    private static class_6880<class_1320> register(String id, class_1320 attribute) {
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60656(id), attribute);
    }
}
