/*
 * Every overload funnels into the eleven-argument spawnServerParticles, which sends particles only
 * when the level is a server level. The around-self variants centre on mid-height with the same
 * spread on each axis. The aura variants spread by half the entity's width and height.
 */
package io.github.manasmods.tensura.particle;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/** Stand-in for Tensura's TensuraParticleHelper: sends particles from the server into a level (the level shows or ignores them). */
public class TensuraParticleHelper {
    public static void addParticlesAroundSelf(class_1297 entity, class_2394 particle) {
        addServerParticlesAroundSelf(entity, particle, 1.0);
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle) {
        addServerParticlesAroundSelf(entity, particle, 1.0);
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle, double radius) {
        addServerParticlesAroundSelf(entity, particle, radius, 10);
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle, double radius, int count) {
        spawnServerParticles(entity.method_37908(), particle, entity.method_23317(), entity.method_23318() + entity.method_17682() / 2,
                entity.method_23321(), count, radius, radius, radius, 0.1, false);
    }

    public static void addServerParticlesAroundPos(class_5819 random, class_1937 level, class_243 pos, class_2394 particle, double radius) {
        spawnServerParticles(level, particle, pos.field_1352, pos.field_1351, pos.field_1350, 10, radius, radius, radius, 0.1, false);
    }

    public static void addServerAuraParticles(class_1297 entity, class_2394 particle, int count, double speed) {
        spawnServerParticles(entity.method_37908(), particle, entity.method_23317(), entity.method_23318(), entity.method_23321(), count,
                entity.method_17681() / 2, entity.method_17682() / 2, entity.method_17681() / 2, speed, false);
    }

    public static void addServerAuraParticles(class_1297 entity, class_2394 particle, int count, double speed, float heightOffset) {
        spawnServerParticles(entity.method_37908(), particle, entity.method_23317(), entity.method_23318() + heightOffset, entity.method_23321(),
                count, entity.method_17681() / 2, entity.method_17682() / 2, entity.method_17681() / 2, speed, false);
    }

    public static void spawnServerParticles(class_1937 level, class_2394 particle, double x, double y, double z) {
        spawnServerParticles(level, particle, x, y, z, 1, 0, 0, 0, 0, false);
    }

    public static void spawnServerParticles(class_1937 level, class_2394 particle, double x, double y, double z, int count,
                                            double dx, double dy, double dz, double speed, boolean force) {
        if (level instanceof class_3218 serverLevel) serverLevel.method_14199(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
