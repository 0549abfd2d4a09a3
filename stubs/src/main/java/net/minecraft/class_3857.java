package net.minecraft;

/** Stand-in for Minecraft's class_3857 (ThrownItemEntity, net.minecraft.entity.projectile.thrown.ThrownItemEntity): a thrown item; it is gone once it hits something. */
public abstract class class_3857 extends class_1682 {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    public void method_16940(class_1799 stack) {
        this.item = stack.method_7972();
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) this.method_31472();
    }
}
