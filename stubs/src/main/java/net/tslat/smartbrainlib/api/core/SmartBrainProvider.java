package net.tslat.smartbrainlib.api.core;

/** Stand-in for SmartBrainLib's SmartBrainProvider. */
public class SmartBrainProvider<T> {
}
