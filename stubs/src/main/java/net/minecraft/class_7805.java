package net.minecraft;

import java.util.concurrent.CompletableFuture;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for Minecraft's class_7805 (ItemTagProvider / ItemTagsProvider), NeoForge constructor: item tags. */
public abstract class class_7805 extends class_7889<class_1792> {
    /**
     * Only held; unlike Minecraft's item tag provider, nothing here copies block tags into item
     * tags.
     */
    private final CompletableFuture<class_2474.class_8211<class_2248>> field_40664;

    public class_7805(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, CompletableFuture<class_2474.class_8211<class_2248>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, class_7924.field_41197, lookupProvider, item -> class_7923.field_41178.method_29113(item).orElseThrow(), modId, existingFileHelper);
        this.field_40664 = blockTags;
    }
}
