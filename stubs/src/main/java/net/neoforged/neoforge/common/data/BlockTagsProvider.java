package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2248;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7889;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Stand-in for NeoForge's BlockTagsProvider: block tags, blocks added by their registry key. */
public abstract class BlockTagsProvider extends class_7889<class_2248> {
    public BlockTagsProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, class_7924.field_41254, lookupProvider, block -> class_7923.field_41175.method_29113(block).orElseThrow(), modId, existingFileHelper);
    }
}
