/*
 * Abstract here, so a subclass must supply method_10514; Minecraft's provider builds the vanilla
 * entity type tags itself.
 */
package net.minecraft;

import java.util.concurrent.CompletableFuture;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for Minecraft's class_2467 (VanillaEntityTypeTagProvider / EntityTypeTagsProvider), NeoForge constructor: entity type tags. */
public abstract class class_2467 extends class_7889<class_1299<?>> {
    public class_2467(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, class_7924.field_41266, lookupProvider, type -> class_7923.field_41177.method_29113(type).orElseThrow(), modId, existingFileHelper);
    }
}
