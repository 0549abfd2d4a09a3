package io.github.Talvovo.mysticism.util;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Utility class for common ItemStack data operations
 */
public class ItemDataUtils {

    /**
     * Check if an ItemStack has a boolean flag in its custom data
     */
    public static boolean getFlag(class_1799 stack, String key) {
        // Falls back to empty custom data when the stack has none, so an absent key reads as
        // false.
        class_9279 data = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 tag = data.method_57461();
        return tag != null && tag.method_10577(key);
    }

    /**
     * Set a boolean flag in an ItemStack's custom data
     */
    public static void setFlag(class_1799 stack, String key, boolean value) {
        class_9279 data = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        // The updated data is a separate value and must be set back on the stack for the flag to
        // take effect.
        class_9279 updated = data.method_57451(nbt -> nbt.method_10556(key, value));
        stack.method_57379(class_9334.field_49628, updated);
    }

    /**
     * Add a line to the ItemStack's lore
     */
    public static void addLoreLine(class_1799 stack, class_2561 line) {
        class_9290 lore = stack.method_57825(class_9334.field_49632, class_9290.field_49340);
        // Appending yields a new lore value, which is why it is stored back on the stack.
        lore = lore.method_57499(line);
        stack.method_57379(class_9334.field_49632, lore);
    }
}
