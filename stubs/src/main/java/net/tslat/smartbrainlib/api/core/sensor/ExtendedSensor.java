package net.tslat.smartbrainlib.api.core.sensor;

import net.minecraft.class_1309;
import net.minecraft.class_3218;

/** Stand-in for SmartBrainLib's ExtendedSensor: senses once every scanRate ticks of its brain. */
public class ExtendedSensor<E extends class_1309> {
    protected int scanRate = 20;
    private int countdown;

    public void tick(class_3218 level, E entity) {
        if (--this.countdown <= 0) {
            this.countdown = this.scanRate;
            sense(level, entity);
        }
    }

    protected void sense(class_3218 level, E entity) {
    }
}
