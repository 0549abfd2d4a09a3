package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

/** Stand-in for SmartBrainLib's StrafeTarget. */
public class StrafeTarget<T> {
}
