package net.neoforged.neoforge.common.world;

import java.util.List;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5483;
import net.minecraft.class_6796;
import net.minecraft.class_6885;

/** Stand-in for NeoForge's BiomeModifiers. */
public final class BiomeModifiers {
    private BiomeModifiers() {}

    /** Adds the placed features to the biomes at the generation step. */
    public record AddFeaturesBiomeModifier(class_6885<class_1959> biomes, class_6885<class_6796> features, class_2893.class_2895 step) implements BiomeModifier {
    }

    /** Adds the spawns to the biomes. */
    public record AddSpawnsBiomeModifier(class_6885<class_1959> biomes, List<class_5483.class_1964> spawners) implements BiomeModifier {
    }
}
