/*
 * A fixed-size inventory with its own per-slot stack cap that any living player may use. It saves
 * only its non-empty slots to NBT, as Slot/Stack pairs. Reading that list writes each stack back
 * through the overridden setter, so every load marks the container changed. Insert checks use the
 * same cap as the stack limit, so both agree on when a slot is full.
 */
package io.github.Talvovo.mysticism.menu.container;

import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

/**
 * Container class for book storage, extends SimpleContainer functionality
 */
public class BookStorageContainer extends class_1277 {
    /**
     * Per-slot cap for stackable items; it may differ from an item's own maximum.
     */
    private final int maxStackSize;

    public BookStorageContainer(int size, int maxStackSize) {
        super(size);
        this.maxStackSize = maxStackSize;
    }

    @Override
    public boolean method_5443(@NotNull class_1657 pPlayer) {
        // Only liveness is checked; distance to the player and ownership are not.
        return pPlayer.method_5805();
    }

    @Override
    public int method_5444() { return this.maxStackSize; }

    /**
     * Unstackable items stay at one per slot, and all others take the container cap. For example,
     * with a cap of 16, an item whose own maximum is 64 fills a slot at 16.
     */
    @Override
    public int method_58350(class_1799 itemStack) { return itemStack.method_7914() == 1 ? 1 : this.method_5444(); }

    /**
     * Sets the stack in the slot and marks the container as changed
     */
    @Override
    public void method_5447(int slot, class_1799 itemstack) {
        this.field_5828.set(slot, itemstack);
        this.method_5431();
    }

    public void method_7659(class_2499 nbt, class_7225.class_7874 provide) {
        for(int i = 0; i < nbt.size(); ++i) {
            class_2487 tag = nbt.method_10602(i);
            int slot = tag.method_10550("Slot");
            // Entries whose slot index is at or past the size are skipped, and slots not named in
            // the list keep their current stack.
            if (slot < this.method_5439()) {
                Optional<class_1799> stack = class_1799.method_57360(provide, tag.method_10580("Stack"));
                // A stack that fails to parse leaves the slot empty.
                this.method_5447(slot, stack.orElse(class_1799.field_8037));
            }
        }
    }

    @NotNull
    public class_2499 method_7660(class_7225.class_7874 provider) {
        class_2499 listtag = new class_2499();

        for(int i = 0; i < this.method_5439(); ++i) {
            class_1799 itemstack = this.method_5438(i);
            if (!itemstack.method_7960()) {
                class_2487 tag = new class_2487();
                tag.method_10569("Slot", i);
                tag.method_10566("Stack", itemstack.method_57376(provider, tag));
                listtag.add(tag);
            }
        }
        return listtag;
    }

    @Override
    public boolean method_27070(class_1799 pStack) {
        for(class_1799 itemstack : this.field_5828) {
            if (itemstack.method_7960()) {
                return true;
            }
            // True at the first empty slot, or at a stack of the same item with equal components
            // that is still under its cap.
            if (class_1799.method_31577(itemstack, pStack) && itemstack.method_7947() < this.method_58350(itemstack)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if item is a book the storage keeps: the enchanted book its menu upgrades
     */
    public static boolean isBook(class_1799 stack) {
        return stack.method_31574(class_1802.field_8598);
    }
}
