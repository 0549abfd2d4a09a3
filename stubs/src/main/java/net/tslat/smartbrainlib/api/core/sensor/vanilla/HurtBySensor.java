package net.tslat.smartbrainlib.api.core.sensor.vanilla;

/** Stand-in for SmartBrainLib's HurtBySensor. */
public class HurtBySensor<T> {
}
