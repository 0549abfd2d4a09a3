package net.tslat.smartbrainlib.api.core;

/** Stand-in for SmartBrainLib's BrainActivityGroup. */
public class BrainActivityGroup<T extends net.minecraft.class_1309> {
}
