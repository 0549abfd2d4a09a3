package net.minecraft;

/** Stand-in for Minecraft's class_8111 (DamageTypes, net.minecraft.entity.damage.DamageTypes). */
public interface class_8111 {
    class_5321<class_8110> field_42320 = of("player_attack");
    class_5321<class_8110> field_42354 = of("freeze");
    class_5321<class_8110> field_42347 = of("out_of_world");
    class_5321<class_8110> field_42360 = of("mob_attack");
    class_5321<class_8110> field_42329 = of("indirect_magic");
    class_5321<class_8110> field_42336 = of("lightning_bolt");
    class_5321<class_8110> field_42321 = of("arrow");
    class_5321<class_8110> field_42328 = of("thrown");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }
}
