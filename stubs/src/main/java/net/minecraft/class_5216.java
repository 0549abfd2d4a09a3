package net.minecraft;

import it.unimi.dsi.fastutil.doubles.DoubleList;

/** Stand-in for Minecraft's class_5216 (DoublePerlinNoiseSampler, net.minecraft.util.math.noise.DoublePerlinNoiseSampler). */
public class class_5216 {
    /** Stand-in for DoublePerlinNoiseSampler.NoiseParameters: the first octave and the amplitudes of the octaves. */
    public record class_5487(int comp_516, DoubleList comp_517) {
    }
}
