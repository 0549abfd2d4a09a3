package net.tslat.smartbrainlib.api.core.behaviour;

/** Stand-in for SmartBrainLib's FirstApplicableBehaviour. */
public class FirstApplicableBehaviour<T> {
}
