package io.github.manasmods.manascore.attribute.api;

/** Stand-in for ManasCore's ManasCoreAttributeUtils. */
public class ManasCoreAttributeUtils {
}
