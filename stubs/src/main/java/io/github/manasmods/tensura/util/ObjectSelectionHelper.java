package io.github.manasmods.tensura.util;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Stand-in for Tensura's ObjectSelectionHelper: finds what an entity looks at. An entity is
 * targeted when the line of sight from the user's eyes, up to the range, passes through its
 * bounding box (grown by the given inflation); the nearest such entity is chosen. Blocks stop the
 * line of sight unless throughBlocks is set.
 */
public class ObjectSelectionHelper {
    public static class_1309 getTargetingEntity(class_1309 user, double range, boolean throughBlocks) {
        return getTargetingEntity(class_1309.class, user, range, 0.3, throughBlocks, false, false);
    }

    /** As above; with excludeAllies, the user's allies and subordinates are passed over. */
    public static class_1309 getTargetingEntity(class_1309 user, double range, boolean throughBlocks, boolean excludeAllies) {
        return getTargetingEntity(class_1309.class, user, range, 0.3, throughBlocks, excludeAllies, false);
    }

    public static <T extends class_1297> T getTargetingEntity(Class<T> type, class_1309 user, double range, double inflate,
                                                             boolean throughBlocks, boolean excludeAllies) {
        return getTargetingEntity(type, user, range, inflate, throughBlocks, excludeAllies, false);
    }

    /** With includeSpectators, spectating and invisible entities can be targeted as well. */
    public static <T extends class_1297> T getTargetingEntity(Class<T> type, class_1309 user, double range, double inflate,
                                                             boolean throughBlocks, boolean excludeAllies, boolean includeSpectators) {
        class_1937 level = user.method_37908();
        class_243 eye = user.method_33571();
        class_243 look = user.method_5828(1.0F);
        class_243 end = eye.method_1019(look.method_1021(range));
        if (!throughBlocks) {
            class_3965 block = level.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));
            if (block.method_17783() != class_239.class_240.field_1333) end = block.method_17784();
        }
        class_238 area = user.method_5829().method_18804(look.method_1021(range)).method_1014(1.0 + inflate);
        T nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (T candidate : level.method_8390(type, area, entity -> entity != user && entity.method_5805())) {
            if (!includeSpectators && (candidate.method_7325() || candidate.method_5767())) continue;
            if (excludeAllies && candidate instanceof class_1309 living && SubordinateHelper.isAlly(user, living)) continue;
            Optional<class_243> hit = candidate.method_5829().method_1014(inflate).method_992(eye, end);
            if (hit.isEmpty()) continue;
            double distance = eye.method_1025(hit.get());
            if (distance < nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    /** The block the entity looks at within range (a miss at the end of the range when there is none). */
    public static class_3965 getPlayerPOVHitResult(class_1937 level, class_1309 entity, class_3959.class_242 fluid, double range) {
        return getPlayerPOVHitResult(level, entity, fluid, class_3959.class_3960.field_17558, range);
    }

    /** As above, blocks taken by the given shape (collision, outline, ...). */
    public static class_3965 getPlayerPOVHitResult(class_1937 level, class_1309 entity, class_3959.class_242 fluid, class_3959.class_3960 shape, double range) {
        class_243 eye = entity.method_33571();
        class_243 end = eye.method_1019(entity.method_5828(1.0F).method_1021(range));
        return level.method_17742(new class_3959(eye, end, shape, fluid, entity));
    }

    public static class_2338 getBlockPos(class_243 position) {
        return class_2338.method_49638(position);
    }

    /** The centre of the bottom of the block. */
    public static class_243 getFloorPos(class_2338 pos) {
        return class_243.method_24955(pos);
    }
}
