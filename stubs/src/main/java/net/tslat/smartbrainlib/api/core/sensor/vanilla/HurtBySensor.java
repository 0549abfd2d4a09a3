package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.class_1309;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

/** Stand-in for SmartBrainLib's HurtBySensor. The entity's own last attacker (method_6065) is what retaliation reads. */
public class HurtBySensor<E extends class_1309> extends ExtendedSensor<E> {
}
