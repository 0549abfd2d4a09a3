/*
 * Keeps the tamed, owner and sitting state in plain fields, and looks the owner up by UUID in the
 * server world.
 */
package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's class_1321 (TameableEntity, net.minecraft.entity.passive.TameableEntity): an animal that keeps its owner. */
public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUuid;
    private boolean tamed;
    private boolean sitting;
    private boolean inSittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return this.tamed;
    }

    /**
     * The stub ignores updateAttributes, while Minecraft's class re-applies the tamed-state
     * attributes when it is true.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
    }

    public void method_6170(class_1657 player) {
        this.method_6173(true, true);
        this.method_6174(player.method_5667());
    }

    @Override
    public UUID method_6139() {
        return this.ownerUuid;
    }

    public void method_6174(UUID uuid) {
        this.ownerUuid = uuid;
    }

    /** The owner while it is in this server world. */
    @Override
    public class_1309 method_35057() {
        if (this.ownerUuid == null || !(this.method_37908() instanceof class_3218 world)) return null;
        return world.method_14190(this.ownerUuid) instanceof class_1309 owner ? owner : null;
    }

    public boolean method_6171(class_1309 entity) {
        return entity != null && entity == this.method_35057();
    }

    public boolean method_24345() {
        return this.sitting;
    }

    public void method_24346(boolean sitting) {
        this.sitting = sitting;
    }

    public boolean method_6172() {
        return this.inSittingPose;
    }

    public void method_6179(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }

    /** A tamed animal is on its owner's side. */
    @Override
    public boolean method_5722(class_1297 other) {
        if (this.method_6181()) {
            class_1309 owner = this.method_35057();
            if (other == owner) return true;
            if (owner != null) return owner.method_5722(other);
        }
        return super.method_5722(other);
    }
}
