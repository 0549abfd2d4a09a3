/*
 * A thrown projectile that never slows more in water, unlike ThrownEntity.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1682 (ThrownEntity, net.minecraft.entity.projectile.thrown.ThrownEntity): a thrown thing that flies and falls. */
public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        this.method_5814(x, y, z);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        this.method_7432(owner);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.flyAndCollide(0.99, 0.03);
    }
}
