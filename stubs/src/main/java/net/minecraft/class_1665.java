package net.minecraft;

/** Stand-in for Minecraft's class_1665 (PersistentProjectileEntity, net.minecraft.entity.projectile.PersistentProjectileEntity): an arrow-like projectile that hurts what it hits. */
public abstract class class_1665 extends class_1676 {
    /** Who may pick it up; null is nobody. */
    public class_1666 field_7572;
    private double damage = 2.0;
    private class_1799 stack = class_1799.field_8037;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.method_7432(owner);
        this.stack = stack.method_7972();
        if (owner instanceof class_1657) this.field_7572 = class_1666.field_7593;
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double method_7448() {
        return this.damage;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.flyAndCollide(0.99, 0.05);
    }

    /** Hurts the entity by the damage times the speed (rounded up), then is gone. */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        float amount = (float) Math.ceil(Math.min(this.method_18798().method_1033() * this.damage, Integer.MAX_VALUE));
        class_1297 owner = this.method_24921();
        entityHitResult.method_17782().method_5643(this.method_48923().method_48797(class_8111.field_42321, this, owner != null ? owner : this), amount);
        this.method_31472();
    }

    /** Who may pick the projectile up. */
    public enum class_1666 {
        /** any player */
        field_7593,
        /** players in creative mode */
        field_7594
    }
}
