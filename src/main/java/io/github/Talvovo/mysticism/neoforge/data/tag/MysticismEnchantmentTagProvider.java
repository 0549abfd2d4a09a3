/*
 * Adds two of the mod's enchantments, by resource key, to an enchantment tag defined by Tensura.
 * Because entries are keys, the data-driven enchantments only need to exist when the tag is
 * loaded. The "mysticism" id given to super does not change where this tag is written.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_9674;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MysticismEnchantmentTagProvider extends class_9674 {
    public MysticismEnchantmentTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "mysticism", existingFileHelper);
    }

    @Override
    protected void method_10514(class_7225.@NotNull class_7874 provider) {
        // The output file follows this tag's own id, so the entries merge into Tensura's tag
        // instead of creating a separate one.
        this.method_10512(TensuraTags.Enchantments.INHERITANCE_ENGRAVING)
                .method_40565(MysticismEnchantments.HOLY_FLAMES,
                        MysticismEnchantments.BOREAL_FROST
                );
    }
}
