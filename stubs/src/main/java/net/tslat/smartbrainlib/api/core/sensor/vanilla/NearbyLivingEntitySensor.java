package net.tslat.smartbrainlib.api.core.sensor.vanilla;

/** Stand-in for SmartBrainLib's NearbyLivingEntitySensor. */
public class NearbyLivingEntitySensor<T> {
}
