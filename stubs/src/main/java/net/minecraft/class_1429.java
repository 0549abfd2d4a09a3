package net.minecraft;

/** Stand-in for Minecraft's class_1429 (AnimalEntity, net.minecraft.entity.passive.AnimalEntity). */
public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    /** Whether the item breeds this animal; none does unless the animal says so. */
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    public void method_6480(class_1657 player) {
        this.loveTicks = 600;
    }

    public boolean method_6479() {
        return this.loveTicks > 0;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == this.getClass() && this.method_6479() && other.method_6479();
    }

    /** Breeding: the child (if the animal makes one) is born next to it as a baby; both parents rest. */
    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = this.method_5613(world, other);
        this.method_5614(6000);
        other.method_5614(6000);
        this.loveTicks = 0;
        other.loveTicks = 0;
        if (child == null) return;
        child.method_5614(-24000);
        child.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), 0.0F, 0.0F);
        world.method_8649(child);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.loveTicks > 0) this.loveTicks--;
    }
}
