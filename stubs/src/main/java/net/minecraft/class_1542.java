package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's class_1542 (ItemEntity, net.minecraft.entity.ItemEntity): an item stack lying in the world. */
public class class_1542 extends class_1297 implements class_8046 {
    private static final class_1299<class_1542> TYPE = class_1299.class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
    private class_1799 stack = class_1799.field_8037;
    private int health = 5;
    private int itemAge;
    private UUID owner;
    private class_1297 thrower;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(TYPE, world);
        this.method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return this.stack;
    }

    public void method_48349(UUID owner) {
        this.owner = owner;
    }

    public void method_6981(class_1297 thrower) {
        this.thrower = thrower;
    }

    /** The owner while it is in this server world. */
    @Override
    public class_1297 method_24921() {
        return this.owner != null && this.method_37908() instanceof class_3218 world ? world.method_14190(this.owner) : null;
    }

    /** Items lie 6000 ticks, then despawn. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (++this.itemAge >= 6000 && !this.method_37908().field_9236) this.method_31472();
    }

    /** Hits wear the item down; at 0 it is destroyed. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) return false;
        if (this.method_37908().field_9236) return true;
        this.health = (int) (this.health - amount);
        if (this.health <= 0) this.method_31472();
        return true;
    }
}
