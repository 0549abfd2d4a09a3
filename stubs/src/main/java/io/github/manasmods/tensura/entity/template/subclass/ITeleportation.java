package io.github.manasmods.tensura.entity.template.subclass;

import net.minecraft.class_1309;
import net.minecraft.class_2338;

/** Stand-in for Tensura's ITeleportation: a mob that can teleport, also next to a target. */
public interface ITeleportation {
    /** Moves the entity to the spot when the block there is free. */
    default boolean randomTeleport(class_1309 entity, double x, double y, double z, boolean broadcastTeleport) {
        if (!entity.method_37908().method_8320(class_2338.method_49637(x, y, z)).method_26215()) return false;
        entity.method_5814(x, y, z);
        return true;
    }

    /** Teleports the entity to a random spot within distance of the target, at the target's height. */
    default boolean teleportTowards(class_1309 entity, class_1309 target, double distance) {
        double angle = entity.method_59922().method_43058() * Math.PI * 2.0;
        double x = target.method_23317() + Math.cos(angle) * distance;
        double z = target.method_23321() + Math.sin(angle) * distance;
        return this.randomTeleport(entity, x, target.method_23318(), z, true);
    }
}
