package io.github.Talvovo.mysticism.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import io.github.Talvovo.mysticism.registry.component.MysticismDataComponents;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1706.class)
public abstract class MixinAnvilMenu {

    /**
     * Lifts the enchantment level cap when an enchanted book carrying an enhanced enchantment is combined.
     */
    @ModifyExpressionValue(method = "method_24928()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1887;method_8183()I"))
    private int mysticism$allowEnhancedEnchantmentLevel(int original, @Local class_6880<class_1887> holder) {
        // The cast goes through Object because the mixin class is not an AnvilMenu subtype at
        // compile time.
        class_1706 this_ = ((class_1706) ((Object) this));

        class_1799 firstSlot = this_.method_7611(0).method_7677();
        class_1799 secondSlot = this_.method_7611(1).method_7677();

        // Both inputs must be filled; a lone item never lifts the cap.
        if (firstSlot.method_7960() || secondSlot.method_7960()) return original;

        // The book may sit in either input, and the second slot wins if both hold books.
        class_1799 book = secondSlot.method_31574(class_1802.field_8598) ? secondSlot
                : firstSlot.method_31574(class_1802.field_8598) ? firstSlot
                : class_1799.field_8037;

        if (book.method_7960()) return original;

        // Make sure only Enhanced Enchantments can beat vanilla cap rules
        class_2960 enhancedEnchantment = book.method_57824(MysticismDataComponents.ENHANCED_ENCHANTMENT.get());
        if (enhancedEnchantment == null || !holder.method_40226(enhancedEnchantment)) return original;

        // The enhanced enchantment's getMaxLevel read in createResult now sees Integer.MAX_VALUE,
        // so no level check against it can cap its result.
        return Integer.MAX_VALUE;
    }
}
