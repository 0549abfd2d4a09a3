package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

/** Stand-in for SmartBrainLib's MoveToWalkTarget. */
public class MoveToWalkTarget<T> {
}
