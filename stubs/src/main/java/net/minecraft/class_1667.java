/*
 * An arrow that carries no potion effects or color, unlike ArrowEntity.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1667 (ArrowEntity, net.minecraft.entity.projectile.ArrowEntity): the arrow an arrow item shoots. */
public class class_1667 extends class_1665 {
    private static final class_1299<class_1667> TYPE = class_1299.class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(TYPE, owner, world, stack, shotFrom);
    }
}
