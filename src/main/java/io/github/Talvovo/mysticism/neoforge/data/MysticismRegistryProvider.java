package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.data.chunk.MysticismBiomeMagiculeModifiers;
import io.github.Talvovo.mysticism.data.chunk.MysticismLevelMagiculeModifiers;
import io.github.Talvovo.mysticism.data.existence.MysticismEntityExistenceData;
import io.github.Talvovo.mysticism.data.existence.MysticismGearExistenceData;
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

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class MysticismRegistryProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each entry pairs a registry key with a bootstrap that registers this mod's entries for that
     * registry. Both vanilla and Tensura registries are covered. Adding a registry here makes its
     * entries part of the lookup that the other providers receive, and part of the generated JSON.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(TensuraCustomData.ENTITY_EXISTENCE, MysticismEntityExistenceData::bootstrap)
            .add(Registries.NOISE_SETTINGS, MysticismNoiseGeneratorSettings::bootstrap)
            .add(Registries.ENCHANTMENT, MysticismEnchantments::bootstrap)
            .add(Registries.CONFIGURED_FEATURE, MysticismConfiguredFeatures::bootstrap)
            .add(Registries.PLACED_FEATURE, MysticismPlacedFeatures::bootstrap)
            .add(Registries.DIMENSION_TYPE, MysticismDimensions::bootstrapDimensionType)
            .add(Registries.LEVEL_STEM, MysticismDimensions::bootstrapLevelStem)
            .add(Registries.NOISE, MysticismNoises::bootstrap)
            .add(Registries.BIOME, MysticismBiomes::bootstrap)
            .add(TensuraCustomData.BIOME_MAGICULE, MysticismBiomeMagiculeModifiers::bootstrap)
            .add(TensuraCustomData.LEVEL_MAGICULE, MysticismLevelMagiculeModifiers::bootstrap)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, MysticismBiomeModifiers::bootstrap)
            .add(TensuraCustomData.GEAR_EXISTENCE, MysticismGearExistenceData::bootstrap)
            .add(Registries.DAMAGE_TYPE, MysticismDamageTypes::bootstrap);

    public MysticismRegistryProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries whose keys use one of these namespaces are written. Entries that this mod
        // places under tensura or minecraft ids are therefore emitted too. Removing a namespace
        // would drop those files without any error.
        super(output, registries, BUILDER, Set.of("tensura", "minecraft", "mysticism"));
    }
}
