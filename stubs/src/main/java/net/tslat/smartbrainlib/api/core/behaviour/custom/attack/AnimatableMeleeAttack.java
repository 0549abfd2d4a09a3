package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

/** Stand-in for SmartBrainLib's AnimatableMeleeAttack. */
public class AnimatableMeleeAttack<T> {
}
