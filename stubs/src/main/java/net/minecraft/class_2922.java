package net.minecraft;

/** Stand-in for Minecraft's class_2922 (ConfiguredCarver, net.minecraft.world.gen.carver.ConfiguredCarver): carvers are not run here; biomes only hold their registry entries. */
public final class class_2922<C> {
}
