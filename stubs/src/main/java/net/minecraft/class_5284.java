package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_5284 (ChunkGeneratorSettings, net.minecraft.world.gen.chunk.ChunkGeneratorSettings): shape, default blocks, noise router and surface rule of a noise generator. */
public final class class_5284 {
    /**
     * These fields can't be read back, unlike Minecraft's record, which has an accessor for each.
     */
    private final class_5309 comp_474;
    private final class_2680 comp_475;
    private final class_2680 comp_476;
    private final class_6953 noiseRouter;
    private final class_6686.class_6708 comp_478;
    private final List<class_6544.class_4762> spawnTarget;
    private final int comp_479;
    private final boolean comp_480;
    private final boolean comp_481;
    private final boolean comp_482;
    private final boolean comp_483;

    public class_5284(class_5309 generationShapeConfig, class_2680 defaultBlock, class_2680 defaultFluid, class_6953 noiseRouter, class_6686.class_6708 surfaceRule,
                      List<class_6544.class_4762> spawnTarget, int seaLevel, boolean mobGenerationDisabled, boolean aquifers, boolean oreVeins, boolean usesLegacyRandom) {
        this.comp_474 = generationShapeConfig;
        this.comp_475 = defaultBlock;
        this.comp_476 = defaultFluid;
        this.noiseRouter = noiseRouter;
        this.comp_478 = surfaceRule;
        this.spawnTarget = spawnTarget;
        this.comp_479 = seaLevel;
        this.comp_480 = mobGenerationDisabled;
        this.comp_481 = aquifers;
        this.comp_482 = oreVeins;
        this.comp_483 = usesLegacyRandom;
    }
}
