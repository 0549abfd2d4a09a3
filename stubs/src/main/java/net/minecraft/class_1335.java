/*
 * Only strafing is shown here: the tick moves the mob's position directly, whereas Minecraft's
 * class sets movement inputs and lets the mob's physics move it.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1335 (MoveControl, net.minecraft.entity.ai.control.MoveControl). */
public class class_1335 {
    protected final class_1308 field_6371;
    private float forward;
    private float sideways;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    /** Sideways and forward steps, taken on the next tick at the mob's movement speed. */
    public void method_6243(float forward, float sideways) {
        this.forward = forward;
        this.sideways = sideways;
    }

    public void method_6240() {
        if (this.forward == 0.0F && this.sideways == 0.0F) return;
        double speed = this.field_6371.method_45325(class_5134.field_23719);
        double yaw = Math.toRadians(this.field_6371.method_36454());
        double dx = (this.sideways * Math.cos(yaw) - this.forward * Math.sin(yaw)) * speed;
        double dz = (this.forward * Math.cos(yaw) + this.sideways * Math.sin(yaw)) * speed;
        this.field_6371.method_5814(this.field_6371.method_23317() + dx, this.field_6371.method_23318(), this.field_6371.method_23321() + dz);
        this.forward = 0.0F;
        this.sideways = 0.0F;
    }
}
