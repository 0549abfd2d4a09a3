package net.minecraft;

/** Stand-in for Minecraft's class_1540 (FallingBlockEntity, net.minecraft.entity.FallingBlockEntity): a block that falls and is placed where it lands. */
public class class_1540 extends class_1297 {
    private static final class_1299<class_1540> TYPE = class_1299.class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98F, 0.98F).method_5905("falling_block");
    public boolean field_7193 = true;
    public boolean field_7189;
    private class_2680 block;
    private int timeFalling;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    /** Takes the block out of the world and spawns it falling from its place. */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(TYPE, world);
        entity.block = state;
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0.0F, 0.0F);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        world.method_8649(entity);
        return entity;
    }

    /** Falls by gravity; on reaching a non-air block below it is placed (unless destroyed on landing) and the entity is gone. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        class_243 v = this.method_18798();
        this.method_5814(this.method_23317() + v.field_1352, this.method_23318() + v.field_1351, this.method_23321() + v.field_1350);
        if (this.method_37908().field_9236) return;
        class_2338 pos = this.method_24515();
        if (!this.method_37908().method_22347(pos.method_10074()) || this.method_23318() < this.method_37908().method_31607()) {
            if (!this.field_7189 && this.block != null) this.method_37908().method_8501(pos, this.block);
            this.method_31472();
        } else if (++this.timeFalling > 600) {
            this.method_31472();
        }
    }
}
