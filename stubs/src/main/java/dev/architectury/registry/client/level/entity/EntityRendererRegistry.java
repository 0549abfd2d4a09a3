package dev.architectury.registry.client.level.entity;

/** Stand-in for Architectury's EntityRendererRegistry. */
public class EntityRendererRegistry {
}
