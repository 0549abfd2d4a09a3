package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

/** Stand-in for SmartBrainLib's LookAtTarget. */
public class LookAtTarget<T> {
}
