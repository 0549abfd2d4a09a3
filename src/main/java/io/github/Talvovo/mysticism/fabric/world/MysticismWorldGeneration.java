/*
 * Adds world-generation content through Architectury's BiomeModifications. Biomes tagged
 * class_6908.field_37393 receive the ICE_ORE placed feature, and biomes tagged OKAMI receive an
 * Okami spawn entry. modifyBiomes only queues these modifiers, and the Fabric initializer calls it
 * inside Tensura's POST_INIT handler after Mysticism.init().
 */
package io.github.Talvovo.mysticism.fabric.world;

import dev.architectury.registry.level.biome.BiomeModifications;

import io.github.Talvovo.mysticism.data.MysticismBiomeTags;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;

import net.minecraft.class_1311;
import net.minecraft.class_2893;
import net.minecraft.class_5483;
import net.minecraft.class_6908;

public class MysticismWorldGeneration {
    public static void modifyBiomes() {
        BiomeModifications.addProperties( biomeContext -> biomeContext.hasTag(class_6908.field_37393),

                (biomeContext, mutable) -> {
                    mutable.getGenerationProperties().addFeature(class_2893.class_2895.field_13176, MysticismPlacedFeatures.ICE_ORE);
                });

        BiomeModifications.addProperties( biomeContext -> biomeContext.hasTag(MysticismBiomeTags.EntitySpawn.OKAMI),

                (biomeContext, mutable) -> {
                    // The spawn entry has weight 10 and a group size of 1 to 2. OKAMI.get() is
                    // evaluated when the modifier is applied to a matching biome, not when
                    // modifyBiomes is called.
                    mutable.getSpawnProperties().addSpawn(class_1311.field_6302, new class_5483.class_1964(MysticismMonsterEntityTypes.OKAMI.get(), 10, 1, 2));
                });
    }
}
