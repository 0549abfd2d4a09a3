/*
 * A trident with no loyalty return or lightning, unlike TridentEntity.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1685 (TridentEntity, net.minecraft.entity.projectile.TridentEntity). */
public class class_1685 extends class_1665 {
    private static final class_1299<class_1685> TYPE = class_1299.class_1300.<class_1685>method_5903(class_1685::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("trident");

    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super(TYPE, owner, world, stack, null);
        this.method_7438(8.0);
    }
}
