package io.github.manasmods.tensura.entity.magic.barrier;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_2350;
import net.minecraft.class_238;

/**
 * Stand-in for Tensura's BarrierPart: one face of a barrier, a half-block thick slab on that side
 * of the barrier's box. It follows its barrier, passes damage on to it and goes with it.
 */
public class BarrierPart extends class_1297 {
    protected final BarrierEntity barrier;
    protected final class_2350 direction;

    public BarrierPart(BarrierEntity barrier, class_2350 direction) {
        super(barrier.method_5864(), barrier.method_37908());
        this.barrier = barrier;
        this.direction = direction;
        this.field_5960 = true;
    }

    public BarrierEntity getBarrier() {
        return this.barrier;
    }

    public class_2350 getBarrierDirection() {
        return this.direction;
    }

    /** The slab on this part's side of the barrier's box, as its position and size make it. */
    public class_238 getDirectionalBoundingBox() {
        double x = this.barrier.method_23317(), y = this.barrier.method_23318(), z = this.barrier.method_23321(), size = this.barrier.getSize();
        class_238 box = new class_238(x - size, y, z - size, x + size, y + size * 2.0 + this.barrier.getHeight(), z + size);
        double t = 0.5;
        return switch (this.direction) {
            case field_11033 -> new class_238(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1322 + t, box.field_1324);
            case field_11036 -> new class_238(box.field_1323, box.field_1325 - t, box.field_1321, box.field_1320, box.field_1325, box.field_1324);
            case field_11043 -> new class_238(box.field_1323, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1321 + t);
            case field_11035 -> new class_238(box.field_1323, box.field_1322, box.field_1324 - t, box.field_1320, box.field_1325, box.field_1324);
            case field_11039 -> new class_238(box.field_1323, box.field_1322, box.field_1321, box.field_1323 + t, box.field_1325, box.field_1324);
            case field_11034 -> new class_238(box.field_1320 - t, box.field_1322, box.field_1321, box.field_1320, box.field_1325, box.field_1324);
        };
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.barrier.method_31481()) {
            this.method_31472();
            return;
        }
        this.method_33574(this.barrier.method_19538());
    }

    @Override
    protected class_238 method_33332() {
        return this.barrier == null ? super.method_33332() : this.getDirectionalBoundingBox();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return this.barrier.method_5643(source, amount);
    }
}
