package net.minecraft;

/** Stand-in for Minecraft's class_1686 (PotionEntity, net.minecraft.entity.projectile.thrown.PotionEntity): thrown, it flies until it hits something. */
public class class_1686 extends class_3857 {
    private static final class_1299<class_1686> TYPE = class_1299.class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("potion");

    public class_1686(class_1299<? extends class_1686> type, class_1937 world) {
        super(type, world);
    }

    public class_1686(class_1937 world, class_1309 owner) {
        super(TYPE, owner, world);
    }
}
