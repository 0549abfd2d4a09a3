/*
 * A rocket that neither explodes nor speeds up, unlike FireworkRocketEntity.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1671 (FireworkRocketEntity, net.minecraft.entity.projectile.FireworkRocketEntity): flies for its life time, then is gone. */
public class class_1671 extends class_1676 {
    private static final class_1299<class_1671> TYPE = class_1299.class_1300.<class_1671>method_5903(class_1671::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("firework_rocket");
    private int life;
    private int lifeTime;

    public class_1671(class_1299<? extends class_1671> type, class_1937 world) {
        super(type, world);
    }

    public class_1671(class_1937 world, class_1799 stack, class_1297 shooter, double x, double y, double z, boolean shotAtAngle) {
        this(TYPE, world);
        this.method_7432(shooter);
        this.method_5814(x, y, z);
        // Ignores the stack's flight duration, which the real rocket multiplies by 10 here.
        this.lifeTime = 10 + this.method_59922().method_43048(6) + this.method_59922().method_43048(7);
        if (!shotAtAngle) this.method_18800(this.method_59922().method_43059() * 0.001, 0.05, this.method_59922().method_43059() * 0.001);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = this.method_18798();
        this.method_5814(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
        if (++this.life > this.lifeTime && !this.method_37908().field_9236) this.method_31472();
    }
}
