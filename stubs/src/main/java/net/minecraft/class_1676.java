package net.minecraft;

import host.LivingEntityHooks;
import io.github.manasmods.manascore.network.api.util.Changeable;
import java.util.UUID;

/** Stand-in for Minecraft's class_1676 (ProjectileEntity, net.minecraft.entity.projectile.ProjectileEntity). */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private UUID ownerUuid;
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 entity) {
        this.owner = entity;
        this.ownerUuid = entity == null ? null : entity.method_5667();
    }

    /** The owner, looked up again by its UUID in this server world if it is not at hand. */
    @Override
    public class_1297 method_24921() {
        if (this.owner != null && !this.owner.method_31481()) return this.owner;
        if (this.ownerUuid != null && this.method_37908() instanceof class_3218 world) {
            this.owner = world.method_14190(this.ownerUuid);
            return this.owner;
        }
        return null;
    }

    /** Shoots along x, y, z at the speed, spread by the divergence; the projectile turns to face its flight. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 dir = new class_243(x, y, z).method_1029();
        class_5819 random = this.method_59922();
        class_243 velocity = dir.method_1031(random.method_43059() * 0.0172275 * divergence, random.method_43059() * 0.0172275 * divergence, random.method_43059() * 0.0172275 * divergence).method_1021(speed);
        this.method_18799(velocity);
        this.method_36456((float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350)));
        this.method_36457((float) Math.toDegrees(Math.atan2(velocity.field_1351, velocity.method_37267())));
        this.field_5982 = this.method_36454();
        this.field_6004 = this.method_36455();
    }

    /** A projectile hits living (pickable), visible entities other than its owner. */
    protected boolean method_26958(class_1297 entity) {
        return entity.method_49108() && !entity.method_7325() && entity != this.method_24921();
    }

    /** A living entity hit goes through ManasCore's projectile-hit point first: it may pass through or deflect the projectile. */
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit && entityHit.method_17782() instanceof class_1309 living) {
            Changeable<class_9109> deflection = Changeable.of(class_9109.field_48347);
            boolean hits = LivingEntityHooks.projectileHit.hit(living, entityHit, this, deflection);
            if (deflection.get() != class_9109.field_48347) {
                deflection.get().deflect(this, living, this.method_59922());
                return;
            }
            if (!hits) return;
        }
        if (hitResult instanceof class_3966 entityHit) {
            this.method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            this.method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected void method_24920(class_3965 blockHitResult) {
    }

    /** Turns pitch and yaw smoothly toward the direction of flight. */
    protected void method_26962() {
        class_243 v = this.method_18798();
        this.method_36457(method_26960(this.field_6004, (float) Math.toDegrees(Math.atan2(v.field_1351, v.method_37267()))));
        this.method_36456(method_26960(this.field_5982, (float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350))));
    }

    protected static float method_26960(float prevRot, float newRot) {
        while (newRot - prevRot < -180.0F) prevRot -= 360.0F;
        while (newRot - prevRot >= 180.0F) prevRot += 360.0F;
        return prevRot + 0.2F * (newRot - prevRot);
    }

    /** One tick of flight: what lies on the way is hit (method_7488), then the projectile moves by its velocity, which slows by the drag and falls by the gravity. */
    void flyAndCollide(double drag, double gravity) {
        if (!this.method_37908().field_9236) {
            class_239 hit = class_1675.method_49997(this, this::method_26958);
            if (hit.method_17783() != class_239.class_240.field_1333) {
                this.method_7488(hit);
                if (this.method_31481()) return;
            }
        }
        class_243 velocity = this.method_18798();
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);
        this.method_26962();
        this.method_18799(velocity.method_1021(drag).method_1031(0.0, this.method_5740() ? 0.0 : -gravity, 0.0));
    }
}
