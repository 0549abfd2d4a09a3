/*
 * A mob that owns look, jump and move controls and a navigation, and runs them in each server AI
 * step. It routes target changes through ManasCore's hook and drops its equipment by chance at
 * death.
 */
package net.minecraft;

import host.LivingEntityHooks;
import io.github.manasmods.manascore.network.api.util.Changeable;
import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's class_1308 (MobEntity, net.minecraft.entity.mob.MobEntity). */
public abstract class class_1308 extends class_1309 {
    protected int field_6194;
    protected class_1333 field_6206;
    protected class_1334 field_6204;
    protected class_1335 field_6207;
    protected class_1408 field_6189;
    private class_1309 target;
    private boolean aiDisabled;
    private boolean leftHanded;
    private boolean attacking;
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6206 = new class_1333(this);
        this.field_6207 = new class_1335(this);
        this.field_6204 = new class_1334(this);
        this.field_6189 = this.method_5965(world);
    }

    /** Attributes not added here start at their defaults. */
    public static class_5132.class_5133 method_26828() {
        return class_5132.method_26861().method_26868(class_5134.field_23717, 16.0);
    }

    /** Mobs spawn where the block below is a full solid block. */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 reason, class_2338 pos, class_5819 random) {
        class_2338 down = pos.method_10074();
        return world.method_8320(down).method_26216(world, down);
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    public class_1408 method_5942() {
        return this.field_6189;
    }

    public class_1333 method_5988() {
        return this.field_6206;
    }

    public class_1334 method_5993() {
        return this.field_6204;
    }

    public class_1335 method_5962() {
        return this.field_6207;
    }

    public class_1309 method_5968() {
        return this.target;
    }

    /** The new target, unless ManasCore's being-targeted point refuses or changes it. */
    public void method_5980(class_1309 target) {
        Changeable<class_1309> changeable = Changeable.of(target);
        if (!LivingEntityHooks.targeted.allow(this, changeable)) return;
        this.target = changeable.get();
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    public boolean method_5961() {
        return this.leftHanded;
    }

    public void method_5937(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        this.pathfindingPenalties.put(nodeType, penalty);
    }

    /** Turns at once to face the entity. */
    public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
        double dx = entity.method_23317() - this.method_23317();
        double dz = entity.method_23321() - this.method_23321();
        double dy = entity.method_23320() - this.method_23320();
        // maxYawChange and maxPitchChange are ignored in this stub, while Minecraft turns by at
        // most those steps.
        this.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        this.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }

    /** A melee hit for the attack damage. */
    @Override
    public boolean method_6121(class_1297 target) {
        boolean hit = target.method_5643(this.method_48923().method_48812(this), (float) this.method_45325(class_5134.field_23721));
        if (hit) super.method_6121(target);
        return hit;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        // Returns the data unchanged in this stub. Minecraft's mob also adds a random follow-range
        // bonus here and may make the mob left-handed.
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
    }

    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        return true;
    }

    public boolean method_5974(double distanceSquared) {
        // Always false in this stub, while Minecraft's base mob returns true.
        return false;
    }

    public boolean method_20820(class_1799 stack) {
        return true;
    }

    protected float method_5929(class_1304 slot) {
        return 0.085F;
    }

    /** Loot at death: each piece of equipment drops at its drop chance. */
    @Override
    protected void method_16080(class_3218 world, class_1282 source) {
        super.method_16080(world, source);
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = this.method_6118(slot);
            if (stack.method_7960() || this.field_5974.method_43057() >= this.method_5929(slot)) continue;
            world.method_8649(new class_1542(world, this.method_23317(), this.method_23318(), this.method_23321(), stack));
            this.method_5673(slot, class_1799.field_8037);
        }
    }

    public void method_5983() {
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    protected class_3414 method_5994() {
        return null;
    }

    /** The server AI step: the mob's own tick (method_5958), then navigation and looking. */
    @Override
    protected void method_6023() {
        if (this.aiDisabled) return;
        this.method_5958();
        this.field_6189.method_6360();
        this.field_6207.method_6240();
        this.field_6206.method_6231();
        this.field_6204.method_6234();
    }

    protected void method_5958() {
    }
}
