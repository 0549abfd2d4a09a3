package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MysticismEnchantmentTagProvider extends EnchantmentTagsProvider {
    public MysticismEnchantmentTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "mysticism", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // This appends to a Tensura tag and merges with Tensura's own entries. Enchantments are
        // data-driven, so they are added by resource key, not as resolved objects.
        this.tag(TensuraTags.Enchantments.INHERITANCE_ENGRAVING)
                .add(MysticismEnchantments.HOLY_FLAMES,
                        MysticismEnchantments.BOREAL_FROST
                );
    }
}
