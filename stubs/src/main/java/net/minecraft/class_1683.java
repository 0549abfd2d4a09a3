package net.minecraft;

/** Stand-in for Minecraft's class_1683 (ExperienceBottleEntity, net.minecraft.entity.projectile.thrown.ExperienceBottleEntity): thrown, it flies until it hits something. */
public class class_1683 extends class_3857 {
    private static final class_1299<class_1683> TYPE = class_1299.class_1300.<class_1683>method_5903(class_1683::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("experience_bottle");

    public class_1683(class_1299<? extends class_1683> type, class_1937 world) {
        super(type, world);
    }

    public class_1683(class_1937 world, class_1309 owner) {
        super(TYPE, owner, world);
    }
}
