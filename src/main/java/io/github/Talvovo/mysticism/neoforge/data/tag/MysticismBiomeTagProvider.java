/*
 * Writes biome tag data under the "mysticism" id that decides where the mod's entities and ore are
 * tied to. method_10514 gives each of five elemental spawn tags its one matching biome key and
 * builds ELEMENTAL_REALM from seven biome keys. It also points the ore tag at one vanilla biome
 * and has TALVOVO reference ELEMENTAL_REALM. Entries are resource keys, so the biomes only need to
 * exist when the tag is loaded, not while the data is generated.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismBiomeTags;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1972;
import net.minecraft.class_6908;
import net.minecraft.class_6957;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class MysticismBiomeTagProvider extends class_6957 {
    public MysticismBiomeTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "mysticism", existingFileHelper);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        //okami can spawn on all mountains
        method_10512(MysticismBiomeTags.EntitySpawn.OKAMI).method_26792(class_6908.field_36512);
        //elemental entities can spawn on these biomes
        method_10512(MysticismBiomeTags.EntitySpawn.FIRE_BIOME).method_46835(MysticismBiomes.FIRE_BIOME);
        method_10512(MysticismBiomeTags.EntitySpawn.WIND_BIOME).method_46835(MysticismBiomes.WIND_BIOME);
        method_10512(MysticismBiomeTags.EntitySpawn.EARTH_BIOME).method_46835(MysticismBiomes.EARTH_BIOME);
        method_10512(MysticismBiomeTags.EntitySpawn.SPACE_BIOME).method_46835(MysticismBiomes.SPACE_BIOME);
        method_10512(MysticismBiomeTags.EntitySpawn.DARKNESS_BIOME).method_46835(MysticismBiomes.DARKNESS_BIOME);
        // Water and light biomes get no single-biome tag of their own here and appear only in this
        // combined list, so they are reachable only through ELEMENTAL_REALM and TALVOVO.
        method_10512(MysticismBiomeTags.EntitySpawn.ELEMENTAL_REALM).method_40565(
                MysticismBiomes.DARKNESS_BIOME,
                MysticismBiomes.WIND_BIOME,
                MysticismBiomes.WATER_BIOME,
                MysticismBiomes.FIRE_BIOME,
                MysticismBiomes.LIGHT_BIOME,
                MysticismBiomes.SPACE_BIOME,
                MysticismBiomes.EARTH_BIOME
        );
        // Holds a single vanilla biome key, so any other biome must be merged in by other data.
        method_10512(MysticismBiomeTags.OreSpawn.ICE_SPIKES).method_46835(class_1972.field_9453);
        // This is a reference, not a copy of the list, so TALVOVO follows later changes to
        // ELEMENTAL_REALM, including entries other packs merge into it.
        method_10512(MysticismBiomeTags.EntitySpawn.TALVOVO).method_26792(
                MysticismBiomeTags.EntitySpawn.ELEMENTAL_REALM
        );

    }
}
