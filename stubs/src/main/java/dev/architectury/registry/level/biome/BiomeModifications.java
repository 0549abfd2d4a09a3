package dev.architectury.registry.level.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_6796;
import net.minecraft.class_6862;

/**
 * Stand-in for Architectury's BiomeModifications: keeps the modifications; the Fabric start applies them to each of
 * the server's biomes with applyTo.
 */
public class BiomeModifications {
    /** What a modification sees of a biome. */
    public interface BiomeContext {
        boolean hasTag(class_6862<class_1959> tag);
    }

    /** What a modification may change in a biome. */
    public interface BiomeProperties {
        GenerationProperties getGenerationProperties();

        SpawnProperties getSpawnProperties();
    }

    public interface GenerationProperties {
        void addFeature(class_2893.class_2895 step, class_5321<class_6796> feature);
    }

    public interface SpawnProperties {
        void addSpawn(class_1311 category, class_5483.class_1964 data);
    }

    private record Modification(Predicate<BiomeContext> predicate, BiConsumer<BiomeContext, BiomeProperties> modifier) {
    }

    private static final List<Modification> MODIFICATIONS = new ArrayList<>();

    public static void addProperties(Predicate<BiomeContext> predicate, BiConsumer<BiomeContext, BiomeProperties> modifier) {
        MODIFICATIONS.add(new Modification(predicate, modifier));
    }

    /** Host: runs every modification whose predicate accepts the biome. */
    public static void applyTo(BiomeContext biome, BiomeProperties properties) {
        for (Modification modification : MODIFICATIONS) {
            if (modification.predicate().test(biome)) modification.modifier().accept(biome, properties);
        }
    }
}
