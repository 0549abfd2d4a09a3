/*
 * Turns the head straight to the stored point on the next tick. The yaw and pitch limits are
 * ignored, whereas Minecraft's class turns at most that far per tick.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1333 (LookControl, net.minecraft.entity.ai.control.LookControl): turns a mob's head toward a point. */
public class class_1333 {
    protected final class_1308 field_6361;
    private class_243 target;

    public class_1333(class_1308 entity) {
        this.field_6361 = entity;
    }

    public void method_35111(class_1297 entity) {
        this.method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), 10.0F, 40.0F);
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.target = new class_243(x, y, z);
    }

    /** Faces the point looked at (turning at once), then forgets it. */
    public void method_6231() {
        if (this.target == null) return;
        double dx = this.target.field_1352 - this.field_6361.method_23317();
        double dy = this.target.field_1351 - this.field_6361.method_23320();
        double dz = this.target.field_1350 - this.field_6361.method_23321();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        this.field_6361.method_5847(yaw);
        this.field_6361.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        this.target = null;
    }
}
