/*
 * Checks the Fabric biome modification by passing BiomeModifications.applyTo a fake biome. Its tag
 * predicate matches class_6908.field_37393 only when asked to, and its generation and spawn
 * properties record every call into a list. The test compares that list for a tagged and an
 * untagged biome. It then looks ICE_ORE up in the server registry keyed by class_7924.field_41245.
 */
package io.github.Talvovo.mysticism.fabric.world;

import dev.architectury.registry.level.biome.BiomeModifications;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import net.minecraft.class_2893;
import net.minecraft.class_6908;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The Fabric biome modification: biomes with the tag class_6908.field_37393 get the ice ore among their underground ores. */
class MysticismWorldGenerationTest {
    /**
     * Each recorded entry is a two-element list: step and feature, or group and spawn. A spawn
     * added by mistake would therefore also break the equality check.
     */
    private static List<Object> featuresAdded(boolean tagged) {
        List<Object> added = new ArrayList<>();
        // With tagged false the predicate rejects every tag, so nothing should be recorded.
        BiomeModifications.applyTo(tag -> tagged && tag.equals(class_6908.field_37393), new BiomeModifications.BiomeProperties() {
            public BiomeModifications.GenerationProperties getGenerationProperties() { return (step, feature) -> added.add(List.of(step, feature)); }

            public BiomeModifications.SpawnProperties getSpawnProperties() { return (group, spawn) -> added.add(List.of(group, spawn)); }
        });
        return added;
    }

    @Test
    void taggedBiomesGetTheIceOre() {
        TestHost.start();
        assertEquals(List.of(List.of(class_2893.class_2895.field_13176, MysticismPlacedFeatures.ICE_ORE)), featuresAdded(true));
        assertTrue(featuresAdded(false).isEmpty());
        // The placed feature must also be present in the running server's registry, not only
        // referenced by the modification.
        assertNotNull(TestHost.start().server.method_30611().method_30530(class_7924.field_41245).method_29107(MysticismPlacedFeatures.ICE_ORE));
    }
}
