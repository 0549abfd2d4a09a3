package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import java.util.Comparator;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** Stand-in for SmartBrainLib's NearbyLivingEntitySensor: the living entities within the radius that pass the predicate, nearest first. */
public class NearbyLivingEntitySensor<E extends class_1309> extends ExtendedSensor<E> {
    protected double radius = 16;
    protected BiPredicate<class_1309, E> predicate = (target, entity) -> true;
    protected List<class_1309> nearby = List.of();

    public NearbyLivingEntitySensor<E> setRadius(double radius) {
        this.radius = radius;
        return this;
    }

    public NearbyLivingEntitySensor<E> setPredicate(BiPredicate<class_1309, E> predicate) {
        this.predicate = predicate;
        return this;
    }

    public List<class_1309> getNearby() {
        return this.nearby;
    }

    @Override
    protected void sense(class_3218 level, E entity) {
        List<class_1309> found = level.method_8390(class_1309.class, entity.method_5829().method_1014(this.radius),
                target -> target != entity && target.method_5805() && entity.method_5858(target) <= this.radius * this.radius && this.predicate.test(target, entity));
        found.sort(Comparator.comparingDouble(entity::method_5858));
        // Results stay in this field; SmartBrainLib's sensor writes them to the nearest living
        // entities and nearest visible living entities memories.
        this.nearby = found;
    }
}
