package net.tslat.smartbrainlib.api.core.schedule;

/** Stand-in for SmartBrainLib's SmartBrainSchedule. */
public class SmartBrainSchedule {
}
