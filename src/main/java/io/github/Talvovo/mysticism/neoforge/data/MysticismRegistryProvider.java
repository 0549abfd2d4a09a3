/*
 * Defines the datapack-backed registry entries the mod generates and exposes them as one provider.
 * BUILDER maps each registry key, whether vanilla, NeoForge or TensuraCustomData, to a bootstrap
 * method that registers this mod's entries for it. The provider then writes those entries as JSON
 * and also offers a lookup that combines them with the existing registries, which other data
 * providers use to reference them.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.data.chunk.MysticismBiomeMagiculeModifiers;
import io.github.Talvovo.mysticism.data.chunk.MysticismLevelMagiculeModifiers;
import io.github.Talvovo.mysticism.data.existence.MysticismEntityExistenceData;
import io.github.Talvovo.mysticism.data.existence.MysticismGearExistenceData;
import io.github.Talvovo.mysticism.data.otherworlder.MysticismOtherworlderSpawnDistribution;
import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.dimension.MysticismNoises;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.registry.world.MysticismConfiguredFeatures;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.Talvovo.mysticism.world.dimension.MysticismNoiseGeneratorSettings;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class MysticismRegistryProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Static and shared, so every provider instance uses the same registry set. Adding another
     * data-driven registry means one more method_46777 call pairing its key with a bootstrap
     * method.
     */
    public static final class_7877 BUILDER = new class_7877()
            .method_46777(TensuraCustomData.ENTITY_EXISTENCE, MysticismEntityExistenceData::bootstrap)
            .method_46777(class_7924.field_41243, MysticismNoiseGeneratorSettings::bootstrap)
            .method_46777(class_7924.field_41265, MysticismEnchantments::bootstrap)
            .method_46777(class_7924.field_41239, MysticismConfiguredFeatures::bootstrap)
            .method_46777(class_7924.field_41245, MysticismPlacedFeatures::bootstrap)
            .method_46777(class_7924.field_41241, MysticismDimensions::bootstrapDimensionType)
            .method_46777(class_7924.field_41224, MysticismDimensions::bootstrapLevelStem)
            .method_46777(class_7924.field_41244, MysticismNoises::bootstrap)
            .method_46777(class_7924.field_41236, MysticismBiomes::bootstrap)
            .method_46777(TensuraCustomData.BIOME_MAGICULE, MysticismBiomeMagiculeModifiers::bootstrap)
            .method_46777(TensuraCustomData.LEVEL_MAGICULE, MysticismLevelMagiculeModifiers::bootstrap)
            .method_46777(NeoForgeRegistries.Keys.BIOME_MODIFIERS, MysticismBiomeModifiers::bootstrap)
            .method_46777(TensuraCustomData.GEAR_EXISTENCE, MysticismGearExistenceData::bootstrap)
            .method_46777(TensuraCustomData.OTHERWORLDER_SPAWN_DISTRIBUTION, MysticismOtherworlderSpawnDistribution::bootstrap)
            .method_46777(class_7924.field_42534, MysticismDamageTypes::bootstrap);

    public MysticismRegistryProvider(class_7784 output, CompletableFuture<class_7225.class_7874> registries) {
        // The namespace set limits output to entries whose ids use tensura, minecraft or
        // mysticism. Entries that a bootstrap method registers under any other namespace are not
        // written.
        super(output, registries, BUILDER, Set.of("tensura", "minecraft", "mysticism"));
    }
}
