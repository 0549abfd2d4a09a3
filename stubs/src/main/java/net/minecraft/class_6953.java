package net.minecraft;

/** Stand-in for Minecraft's class_6953 (NoiseRouter, net.minecraft.world.gen.noise.NoiseRouter): the fifteen density functions of a noise setting, in their fixed order. */
public final class class_6953 {
    /**
     * The functions are stored but cannot be read back, unlike Minecraft's router, which exposes
     * each one.
     */
    private final class_6910[] functions;

    public class_6953(class_6910 barrierNoise, class_6910 fluidLevelFloodednessNoise, class_6910 fluidLevelSpreadNoise, class_6910 lavaNoise,
                      class_6910 temperature, class_6910 vegetation, class_6910 continents, class_6910 erosion, class_6910 depth, class_6910 ridges,
                      class_6910 initialDensityWithoutJaggedness, class_6910 finalDensity, class_6910 veinToggle, class_6910 veinRidged, class_6910 veinGap) {
        this.functions = new class_6910[]{barrierNoise, fluidLevelFloodednessNoise, fluidLevelSpreadNoise, lavaNoise, temperature, vegetation, continents,
                erosion, depth, ridges, initialDensityWithoutJaggedness, finalDensity, veinToggle, veinRidged, veinGap};
    }
}
