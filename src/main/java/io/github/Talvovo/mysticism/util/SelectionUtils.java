/*
 * Picks the entity nearest an origin, either by plain distance among candidates or along the
 * origin's line of sight. Candidates come from a list the caller passes or from querying the
 * origin's level with one or more entity classes. Every query overload ends in the list-based
 * getClosestEntity or in the sight-based getClosestEntityInView. The Position variants return the
 * chosen entity's position, or null when none is chosen. Overloads without a predicate pass one
 * that accepts everything, and single-class overloads wrap the class in List.of.
 */
package io.github.Talvovo.mysticism.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;

import org.jetbrains.annotations.Nullable;

public class SelectionUtils {
    /**
     * Keeps the candidate that passes the predicate and has the smallest method_1025 distance to
     * origin's position. A tie keeps the earlier entity, since only a strictly smaller distance
     * replaces the pick. Returns null for an empty list or when no candidate passes. The origin is
     * not excluded, so if it is in the list and passes, it wins at distance zero.
     */
    @Nullable
    public static <T extends class_1297> class_1297 getClosestEntity(List<T> entities, class_1297 origin,
                                                             Predicate<? super class_1297> predicate){
        if(entities.isEmpty())return null;

        class_243 position = origin.method_19538();

        class_1297 closestEntity = null;
        // Holds the best distance so far; it starts at Double.MAX_VALUE so the first passing
        // entity at a finite distance is taken.
        double farthestDistance=Double.MAX_VALUE;
        for(T entity: entities){
            if(!predicate.test(entity)) continue;
            double distance=entity.method_19538().method_1025(position);
            if(distance>=farthestDistance) continue;
            closestEntity = entity;
            farthestDistance = distance;
        }

        return closestEntity;
    }
    /**
     * Gathers entities of each listed class from origin's level inside the area built from
     * origin's box and maxDistance, then picks by distance. The predicate filters the level query
     * and is tested again in the distance scan.
     */
    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntity
            (List<T> classes, class_1297 origin, double maxDistance,
             Predicate<? super class_1297> predicate){
        List<class_1297> entities= new ArrayList<>();

        class_1937 level = origin.method_37908();
        class_238 area=origin.method_5829().method_1014(maxDistance);
        for(T clazz : classes)
            entities.addAll(level.method_8390(clazz, area, predicate));

        return getClosestEntity(entities, origin, predicate);
    }

    /**
     * Finds the entity whose radius-padded box is met first by a sight segment, measured from the
     * segment start. Returns null when no class yields a candidate or when nothing is hit.
     */
    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntityInView
            (List<T> classes, class_1297 origin, double distance, double radius,
             Predicate<? super class_1297> predicate){

        class_1937 level = origin.method_37908();
        List<class_1297> entities= new ArrayList<>();
        // The view vector scaled by distance sets the segment length, and the search box is built
        // from origin's box with that same vector.
        class_243 view= origin.method_5828(1);
        class_243 distantView = view.method_1021(distance);
        class_238 area = origin.method_5829()
                .method_18804(distantView);
        for(Class<? extends class_1297> clazz : classes){
            entities.addAll(level.method_8390(clazz, area, predicate));
        }
        if(entities.isEmpty()) return null;

        // The segment starts one view vector back from method_5836(1) and runs distantView from
        // there; with distance 10 and a unit view vector it ends 9 units ahead of that point.
        class_243 ownPoint = origin.method_5836(1).method_1019(view.method_1021(-1));
        class_243 farPoint = ownPoint.method_1019(distantView);
        class_1297 closest = null;
        Optional<class_243> clip;
        // Starts at distance, so only hits nearer than the full segment length count, and each new
        // pick lowers it.
        double closestDist = distance;
        double entityDistance;
        for(class_1297 entity : entities){
            // Skipped so the origin cannot select itself.
            if(entity==origin) continue;
            class_238 aabb= entity.method_5829().method_1014(radius);
            clip= aabb.method_992(ownPoint,farPoint);
            if(clip.isEmpty()) continue;

            // An entity whose padded box already holds the segment start is skipped, so entities
            // overlapping that point are not picked.
            if(aabb.method_1006(ownPoint)) continue;

            // Measured from the segment start to the clip point on the padded box.
            entityDistance=ownPoint.method_1022(clip.get());
            if(entityDistance>=closestDist)continue;

            if(entity.method_5668()==origin.method_5668() && closestDist == 0){
                closest=entity;
                break;
            }

            closest=entity;
            closestDist=entityDistance;
        }

        return closest;
    }
    /**
     * Returns the position of the entity the list-based scan picks, or null when it picks none.
     */
    @Nullable
    public static <T extends class_1297> class_243 getClosestEntityPosition
            (List<T> entities, class_1297 origin,
             Predicate<? super class_1297> predicate){
        class_1297 entity = getClosestEntity(entities, origin, predicate);
        if (entity==null) return null;
        return entity.method_19538();
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityPosition
            (List<T> classes, class_1297 origin, double maxDistance,
             Predicate<? super class_1297> predicate){
        class_1297 entity = getClosestEntity(classes, origin, maxDistance, predicate);
        if (entity==null) return null;
        return entity.method_19538();
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityInViewPosition
            (List<T> classes, class_1297 origin, double maxDistance, double radius,
             Predicate<? super class_1297> predicate){
        class_1297 entity = getClosestEntityInView(classes, origin, maxDistance, radius, predicate);
        if (entity==null) return null;
        return entity.method_19538();
    }


    /**
     * From here on, each convenience overload fixes the predicate to accept every entity and
     * forwards to a full overload above.
     */
    @Nullable
    public static <T extends class_1297> class_1297 getClosestEntity
            (List<T> entities, class_1297 origin){
        return getClosestEntity(entities, origin, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntity
            (List<T> classes, class_1297 origin, double maxDistance){
        return getClosestEntity(classes, origin, maxDistance, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntity
            (T clazz, class_1297 origin, double maxDistance){
        return getClosestEntity(List.of(clazz), origin, maxDistance, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntityInView
            (List<T> classes, class_1297 origin, double maxDistance, double radius){
        return getClosestEntityInView(classes, origin, maxDistance, radius, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_1297 getClosestEntityInView
            (T clazz, class_1297 origin, double maxDistance, double radius){
        return getClosestEntityInView(List.of(clazz), origin, maxDistance, radius, entity -> true);
    }
    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityInViewPosition
            (List<T> classes, class_1297 origin, double maxDistance, double radius){
        return getClosestEntityInViewPosition(classes, origin, maxDistance, radius, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityInViewPosition
            (T clazz, class_1297 origin, double maxDistance, double radius){
        return getClosestEntityInViewPosition(List.of(clazz), origin, maxDistance, radius, entity -> true);
    }
    @Nullable
    public static <T extends class_1297> class_243 getClosestEntityPosition
            (List<T> entities, class_1297 origin){
        return getClosestEntityPosition(entities, origin, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityPosition
            (List<T> classes, class_1297 origin, double maxDistance){
        return getClosestEntityPosition(classes, origin, maxDistance, entity -> true);
    }

    @Nullable
    public static <T extends Class<? extends class_1297>> class_243 getClosestEntityPosition
            (T clazz, class_1297 origin, double maxDistance){
        return getClosestEntityPosition(List.of(clazz), origin, maxDistance, entity -> true);
    }

}
