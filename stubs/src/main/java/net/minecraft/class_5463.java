package net.minecraft;

/** Stand-in for Minecraft's class_5463 (ConfiguredCarvers, net.minecraft.world.gen.carver.ConfiguredCarvers). */
public class class_5463 {
}
