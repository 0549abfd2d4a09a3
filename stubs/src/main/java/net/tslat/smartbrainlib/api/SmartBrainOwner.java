package net.tslat.smartbrainlib.api;

/** Stand-in for SmartBrainLib's SmartBrainOwner. */
public interface SmartBrainOwner<T extends net.minecraft.class_1309 & net.tslat.smartbrainlib.api.SmartBrainOwner<T>> {
}
