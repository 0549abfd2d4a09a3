package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import io.github.Talvovo.mysticism.registry.component.MysticismDataComponents;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AnvilMenu.class)
public abstract class MixinAnvilMenu {

    /**
     * Lifts the enchantment level cap when an enchanted book carrying an enhanced enchantment is combined.
     */
    @ModifyExpressionValue(method = "createResult()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/enchantment/Enchantment;getMaxLevel()I"))
    private int mysticism$allowEnhancedEnchantmentLevel(int original) {
        // The cast goes through Object because the mixin class is not an AnvilMenu subtype at
        // compile time.
        AnvilMenu this_ = ((AnvilMenu) ((Object) this));

        ItemStack firstSlot = this_.getSlot(0).getItem();
        ItemStack secondSlot = this_.getSlot(1).getItem();

        // Both inputs must be filled; a lone item never lifts the cap.
        if (firstSlot.isEmpty() || secondSlot.isEmpty()) return original;

        // The book may sit in either input, and the second slot wins if both hold books.
        ItemStack book = secondSlot.is(Items.ENCHANTED_BOOK) ? secondSlot
                : firstSlot.is(Items.ENCHANTED_BOOK) ? firstSlot
                : ItemStack.EMPTY;

        if (book.isEmpty()) return original;

        // Make sure only Enhanced Enchantments can beat vanilla cap rules
        ResourceLocation enhancedEnchantment = book.get(MysticismDataComponents.ENHANCED_ENCHANTMENT.get());
        if (enhancedEnchantment == null) return original;

        // Every getMaxLevel read in createResult now sees Integer.MAX_VALUE, so no level check
        // against it can cap the result.
        return Integer.MAX_VALUE;
    }
}
