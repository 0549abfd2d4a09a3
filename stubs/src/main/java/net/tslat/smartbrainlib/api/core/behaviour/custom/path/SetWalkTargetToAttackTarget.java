package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

/** Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget. */
public class SetWalkTargetToAttackTarget<T> {
}
