package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

/** Stand-in for Minecraft's class_1675 (ProjectileUtil, net.minecraft.entity.projectile.ProjectileUtil). */
public final class class_1675 {
    private class_1675() {
    }

    /** What the entity's move this tick (its velocity) runs into: the nearest entity the predicate accepts before any block, else the block ray result. */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_37908();
        class_243 start = entity.method_19538();
        class_243 velocity = entity.method_18798();
        class_243 end = start.method_1019(velocity);
        class_239 blockHit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity));
        if (blockHit.method_17783() != class_239.class_240.field_1333) end = blockHit.method_17784();
        class_3966 entityHit = method_18077(world, entity, start, end, entity.method_5829().method_18804(velocity).method_1014(1.0), predicate);
        return entityHit != null ? entityHit : blockHit;
    }

    /** The entity nearest to start whose box (grown by 0.3) the segment start-end passes through. */
    public static class_3966 method_18077(class_1937 world, class_1297 entity, class_243 start, class_243 end, class_238 box, Predicate<class_1297> predicate) {
        class_1297 nearest = null;
        class_243 at = null;
        double best = Double.MAX_VALUE;
        for (class_1297 other : world.method_8333(entity, box, predicate)) {
            Optional<class_243> hit = other.method_5829().method_1014(0.3).method_992(start, end);
            if (hit.isPresent() && start.method_1025(hit.get()) < best) {
                best = start.method_1025(hit.get());
                nearest = other;
                at = hit.get();
            }
        }
        return nearest == null ? null : new class_3966(nearest, at);
    }
}
