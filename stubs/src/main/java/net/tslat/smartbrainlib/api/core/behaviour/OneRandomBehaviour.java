package net.tslat.smartbrainlib.api.core.behaviour;

/** Stand-in for SmartBrainLib's OneRandomBehaviour. */
public class OneRandomBehaviour<T> {
}
