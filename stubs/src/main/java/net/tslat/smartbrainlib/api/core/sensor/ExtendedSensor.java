package net.tslat.smartbrainlib.api.core.sensor;

/** Stand-in for SmartBrainLib's ExtendedSensor. */
public class ExtendedSensor<T> {
}
