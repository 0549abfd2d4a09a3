package net.tslat.smartbrainlib.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4168;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.schedule.SmartBrainSchedule;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** Stand-in for SmartBrainLib's SmartBrainOwner: the entity supplies its sensors and activity groups and ticks its brain. */
public interface SmartBrainOwner<T extends class_1309 & net.tslat.smartbrainlib.api.SmartBrainOwner<T>> {
    List<ExtendedSensor<T>> getSensors();

    default BrainActivityGroup<T> getCoreTasks() {
        return new BrainActivityGroup<>();
    }

    default BrainActivityGroup<T> getIdleTasks() {
        return new BrainActivityGroup<>();
    }

    default BrainActivityGroup<T> getFightTasks() {
        return new BrainActivityGroup<>();
    }

    default Map<class_4168, BrainActivityGroup<? extends T>> getAdditionalTasks() {
        return new HashMap<>();
    }

    default SmartBrainSchedule getSchedule() {
        return null;
    }

    /** Runs the brain on the server side. */
    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        // Quietly skips a client level or a brain other than SmartBrain; SmartBrainLib casts both,
        // so such a call throws there.
        if (entity.method_37908() instanceof class_3218 level && entity.method_18868() instanceof SmartBrain<?> brain)
            ((SmartBrain<T>) brain).tick(level, entity);
    }
}
