package dev.architectury.registry.level.entity;

/** Stand-in for Architectury's SpawnPlacementsRegistry. */
public class SpawnPlacementsRegistry {
}
