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

    /** Vanilla's damage types the stand-ins use (in the built-in data pack the server loads). */
    static void method_48839(class_7891<class_8110> registerable) {
        registerable.method_46838(field_42320, new class_8110("player", 0.1F));
        // Freeze damage is registered with no effects entry, so it gets the default hurt effect,
        // while vanilla gives it the freezing effect.
        registerable.method_46838(field_42354, new class_8110("freeze", 0.0F));
        registerable.method_46838(field_42347, new class_8110("outOfWorld", 0.0F));
        registerable.method_46838(field_42360, new class_8110("mob", 0.1F));
        registerable.method_46838(field_42329, new class_8110("indirectMagic", 0.0F));
        registerable.method_46838(field_42336, new class_8110("lightningBolt", 0.1F));
        registerable.method_46838(field_42321, new class_8110("arrow", 0.1F));
        registerable.method_46838(field_42328, new class_8110("thrown", 0.1F));
        registerable.method_46838(of("explosion"), new class_8110("explosion", 0.1F));
    }

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }
}
