package dev.architectury.registry.level.entity;

/** Stand-in for Architectury's EntityAttributeRegistry. */
public class EntityAttributeRegistry {
}
