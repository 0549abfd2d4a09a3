package net.minecraft;

/** Stand-in for Minecraft's class_1296 (PassiveEntity, net.minecraft.entity.passive.PassiveEntity). */
public abstract class class_1296 extends class_1314 {
    /** Below 0 the mob is a baby. */
    private int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    /** The child of this mob and another; none unless the mob says how to make one. */
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    public void method_5614(int age) {
        this.breedingAge = age;
    }

    @Override
    public boolean method_6109() {
        return this.breedingAge < 0;
    }
}
