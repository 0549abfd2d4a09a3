package net.fabricmc.fabric.api.client.rendering.v1;

/** Stand-in for Fabric's DimensionRenderingRegistry. */
public class DimensionRenderingRegistry {
}
