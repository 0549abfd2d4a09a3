package net.tslat.smartbrainlib.api.core.behaviour;

/** Stand-in for SmartBrainLib's ExtendedBehaviour. */
public abstract class ExtendedBehaviour<E extends net.minecraft.class_1309> {
}
