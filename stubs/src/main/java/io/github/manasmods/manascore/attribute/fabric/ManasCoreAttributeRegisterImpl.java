package io.github.manasmods.manascore.attribute.fabric;

/** Stand-in for ManasCore's ManasCoreAttributeRegisterImpl. */
public class ManasCoreAttributeRegisterImpl {
}
