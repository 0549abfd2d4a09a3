package io.github.manasmods.tensura.entity.ai.sensor;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/**
 * Stand-in for Tensura's SleepSensor: wakes a sleeping entity once it is hurt by something.
 */
public class SleepSensor<E extends class_1309> extends ExtendedSensor<E> {
    @Override
    protected void sense(class_3218 level, E entity) {
        if (entity.method_6113() && entity.method_6065() != null) entity.method_18400();
    }
}
