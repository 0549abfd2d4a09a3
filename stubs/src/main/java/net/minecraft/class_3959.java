package net.minecraft;

/** Stand-in for Minecraft's class_3959 (RaycastContext, net.minecraft.world.RaycastContext): a ray from start to end and what it stops at. */
public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_242 fluid;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluid, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluid = fluid;
    }

    public class_243 method_17750() { return start; }
    public class_243 method_17747() { return end; }

    /** The block's shape the ray can hit: its collision shape, or for an outline a full cube of any non-air block. */
    public class_265 method_17748(class_2680 state, class_1922 world, class_2338 pos) {
        if (shapeType == class_3960.field_17558) return state.method_26220(world, pos);
        return state.method_26215() ? class_259.method_1073() : class_259.method_1077();
    }

    /** A fluid counts as a full cube if this context stops at it. */
    public class_265 method_17749(class_3610 state, class_1922 world, class_2338 pos) {
        return fluid.method_17751(state) ? class_259.method_1077() : class_259.method_1073();
    }

    public enum class_3960 {
        field_17558, field_17559, field_23142, field_36338
    }

    public enum class_242 {
        field_1348, field_1345, field_1347;

        public boolean method_17751(class_3610 state) {
            return this == field_1347 ? !state.method_15769() : this == field_1345 && state.method_15771();
        }
    }
}
