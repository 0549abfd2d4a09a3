package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

/** Stand-in for SmartBrainLib's BreedWithPartner. */
public class BreedWithPartner<T> {
}
