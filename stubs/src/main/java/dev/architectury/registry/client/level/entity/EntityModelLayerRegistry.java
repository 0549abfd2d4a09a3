package dev.architectury.registry.client.level.entity;

/** Stand-in for Architectury's EntityModelLayerRegistry. */
public class EntityModelLayerRegistry {
}
