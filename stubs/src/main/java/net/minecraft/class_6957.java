package net.minecraft;

import java.util.concurrent.CompletableFuture;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for Minecraft's class_6957 (VanillaBiomeTagProvider / BiomeTagsProvider), NeoForge constructor: biome tags. */
public abstract class class_6957 extends class_2474<class_1959> {
    public class_6957(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, class_7924.field_41236, lookupProvider, modId, existingFileHelper);
    }
}
