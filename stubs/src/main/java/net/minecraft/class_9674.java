package net.minecraft;

import java.util.concurrent.CompletableFuture;

import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for Minecraft's class_9674 (EnchantmentTagProvider / EnchantmentTagsProvider), NeoForge constructor: enchantment tags. */
public abstract class class_9674 extends class_2474<class_1887> {
    public class_9674(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, class_7924.field_41265, lookupProvider, modId, existingFileHelper);
    }
}
