package io.github.manasmods.manascore.attribute.api;

/** Stand-in for ManasCore's ManasCoreAttributes. */
public class ManasCoreAttributes {
}
