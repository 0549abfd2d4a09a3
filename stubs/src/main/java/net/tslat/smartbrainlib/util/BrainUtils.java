package net.tslat.smartbrainlib.util;

/** Stand-in for SmartBrainLib's BrainUtils. */
public class BrainUtils {
}
