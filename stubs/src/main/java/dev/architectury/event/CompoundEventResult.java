package dev.architectury.event;

/** Stand-in for Architectury's CompoundEventResult. */
public class CompoundEventResult {
}
