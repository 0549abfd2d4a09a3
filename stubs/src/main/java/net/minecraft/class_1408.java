/*
 * Moves the mob in a straight line toward its target by setting its position each tick.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1408 (EntityNavigation, net.minecraft.entity.ai.pathing.EntityNavigation): walks a mob to a target, straight (no terrain in the stand-in). */
public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    private class_1297 target;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1308 entity, class_1937 world) {
        this.field_6684 = entity;
        this.field_6677 = world;
    }

    /**
     * Always reports success, whereas Minecraft's class returns false when it finds no path.
     */
    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.targetPos = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = null;
        this.targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        this.target = null;
        this.targetPos = null;
    }

    /** One step toward the target at the mob's movement speed times the speed asked for. */
    public void method_6360() {
        if (this.target != null && this.target.method_31481()) this.target = null;
        class_243 goal = this.target != null ? this.target.method_19538() : this.targetPos;
        if (goal == null) return;
        class_243 to = goal.method_1020(this.field_6684.method_19538());
        if (to.method_1033() <= 1.0) {
            this.method_6340();
            return;
        }
        double step = Math.min(to.method_1033(), this.field_6684.method_45325(class_5134.field_23719) * this.speed);
        class_243 pos = this.field_6684.method_19538().method_1019(to.method_1029().method_1021(step));
        this.field_6684.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
