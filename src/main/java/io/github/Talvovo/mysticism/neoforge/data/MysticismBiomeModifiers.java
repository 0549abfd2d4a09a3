/*
 * Registers two NeoForge biome modifiers during data generation. One adds the ICE_ORE placed
 * feature to biomes in the class_6908.field_37393 tag, and the other adds Okami spawns to biomes
 * in MysticismBiomeTags.EntitySpawn.OKAMI. bootstrap resolves both tags and the placed feature
 * through the context's registry lookups, so the ICE_ORE key must already exist in the
 * placed-feature registry of the same run.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.data.MysticismBiomeTags;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;

import java.util.List;

import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5483;
import net.minecraft.class_6885;
import net.minecraft.class_6908;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * NeoForge twin of fabric MysticismWorldGeneration.modifyBiomes(): the same placed feature, tag
 * and generation step, and the same Okami spawn, written as biome modifiers by the data run.
 */
public class MysticismBiomeModifiers {
    /**
     * Both keys use the "mysticism" namespace; each path becomes the id of its generated modifier
     * entry.
     */
    public static final class_5321<BiomeModifier> ADD_ICE_ORE = class_5321.method_29179(NeoForgeRegistries.Keys.BIOME_MODIFIERS, class_2960.method_60655("mysticism", "add_ice_ore"));
    public static final class_5321<BiomeModifier> ADD_OKAMI = class_5321.method_29179(NeoForgeRegistries.Keys.BIOME_MODIFIERS, class_2960.method_60655("mysticism", "add_okami"));

    public static void bootstrap(class_7891<BiomeModifier> context) {
        // The single placed feature is wrapped in a one-element holder set, and
        // class_2893.class_2895.field_13176 picks the generation step it runs in.
        context.method_46838(ADD_ICE_ORE, new BiomeModifiers.AddFeaturesBiomeModifier(
                context.method_46799(class_7924.field_41236).method_46735(class_6908.field_37393),
                class_6885.method_40246(context.method_46799(class_7924.field_41245).method_46747(MysticismPlacedFeatures.ICE_ORE)),
                class_2893.class_2895.field_13176
        ));
        // The spawn entry has weight 10 and groups of 1 to 2. OKAMI.get() is called while
        // bootstrap runs, so the entity type has to be registered by then.
        context.method_46838(ADD_OKAMI, new BiomeModifiers.AddSpawnsBiomeModifier(
                context.method_46799(class_7924.field_41236).method_46735(MysticismBiomeTags.EntitySpawn.OKAMI),
                List.of(new class_5483.class_1964(MysticismMonsterEntityTypes.OKAMI.get(), 10, 1, 2))
        ));
    }
}
