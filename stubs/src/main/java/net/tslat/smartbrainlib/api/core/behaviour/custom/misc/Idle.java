package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

/** Stand-in for SmartBrainLib's Idle. */
public class Idle<T> {
}
