package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

/** Stand-in for SmartBrainLib's SetRandomWalkTarget. */
public class SetRandomWalkTarget<T> {
}
