package io.github.manasmods.manascore.race.api;

import java.util.Set;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

/** Stand-in for ManasCore's SpawnPointHelper: moves an entity to a place in any level. */
public class SpawnPointHelper {
    public static void teleportToAcrossDimensions(class_1309 entity, class_3218 level, double x, double y, double z, float xRot, float yRot) {
        entity.method_48105(level, x, y, z, Set.of(), yRot, xRot);
    }

    public static void teleportToAcrossDimensions(class_1309 entity, class_5321<class_1937> dimension, double x, double y, double z, float xRot, float yRot) {
        class_3218 level = entity.method_5682().method_3847(dimension);
        if (level != null) teleportToAcrossDimensions(entity, level, x, y, z, xRot, yRot);
    }
}
