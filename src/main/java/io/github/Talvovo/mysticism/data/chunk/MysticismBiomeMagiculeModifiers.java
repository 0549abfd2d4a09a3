/*
 * Supplies data-driven magicule modifiers for seven custom biomes. bootstrap calls registerDefault
 * once per biome. registerDefault wraps a base amount and a regen amount as ADD modifiers inside a
 * BiomeMagiculeModifier. register then files that modifier in the context under a key built from
 * the biome id.
 */
package io.github.Talvovo.mysticism.data.chunk;

import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.data.chunk.BiomeMagiculeModifier;
import io.github.manasmods.tensura.data.chunk.DataPackMagiculeModifier;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;

public class MysticismBiomeMagiculeModifiers {
    /**
     * Every biome here gets the same regen of 50, while bases range from 500 to 3500, with fire
     * and space sharing the highest.
     */
    public static void bootstrap(class_7891<BiomeMagiculeModifier> context) {
        registerDefault(context, MysticismBiomes.FIRE_BIOME.method_29177(), 3500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.WATER_BIOME.method_29177(), 1500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.EARTH_BIOME.method_29177(), 500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.WIND_BIOME.method_29177(), 2500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.SPACE_BIOME.method_29177(), 3500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.LIGHT_BIOME.method_29177(), 1500.0D, 50.0D);
        registerDefault(context, MysticismBiomes.DARKNESS_BIOME.method_29177(), 500.0D, 50.0D);
    }

    private static void registerDefault(
            class_7891<BiomeMagiculeModifier> context,
            class_2960 biomeId,
            double base,
            double regen
    ) {
        // The second argument is the same 1 for every biome, and each list holds one ADD entry, so
        // FIRE_BIOME ends up with base 3500 and regen 50.
        register(context, new BiomeMagiculeModifier(
                biomeId,
                1,
                List.of(new DataPackMagiculeModifier(DataPackMagiculeModifier.Mode.ADD, base)),
                List.of(new DataPackMagiculeModifier(DataPackMagiculeModifier.Mode.ADD, regen))
        ));
    }

    public static void register(class_7891<BiomeMagiculeModifier> context, BiomeMagiculeModifier data) {
        // The key reuses the biome id inside TensuraCustomData.BIOME_MAGICULE, so the entry's id
        // is the same as the biome's id.
        class_5321<BiomeMagiculeModifier> key = class_5321.method_29179(TensuraCustomData.BIOME_MAGICULE, data.biomeId());
        context.method_46838(key, data);
    }
}
