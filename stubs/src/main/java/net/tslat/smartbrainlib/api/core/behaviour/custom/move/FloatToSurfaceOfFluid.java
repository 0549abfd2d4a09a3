package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

/** Stand-in for SmartBrainLib's FloatToSurfaceOfFluid. */
public class FloatToSurfaceOfFluid<T> {
}
