/*
 * A slot bound to one container index that reads, writes and removes stacks directly through that
 * container, marking it changed after each write. It accepts only stacks that
 * BookStorageContainer.isBook approves.
 */
package io.github.Talvovo.mysticism.menu.slot;

import io.github.Talvovo.mysticism.menu.container.BookStorageContainer;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class BookSlot extends class_1735 {
    public BookSlot(class_1263 pContainer, int pSlot, int xPosition, int yPosition) {
        super(pContainer, pSlot, xPosition, yPosition);
    }

    @Override
    public int method_7676(class_1799 pStack) {
        // Stackable items keep the usual per-item cap; a non-stackable one is limited only by the
        // slot's own maximum, not by its item's cap.
        return !pStack.method_7946() ? super.method_7676(pStack) : this.method_7675();
    }

    @Override
    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.method_34266());
    }

    @Override
    public void method_7673(class_1799 pStack) {
        this.field_7871.method_5447(this.method_34266(), pStack);
        this.method_7668();
        this.field_7871.method_5431();
    }

    /**
     * Removes up to pAmount from the container at this index, then marks the container changed.
     */
    public class_1799 method_7671(int pAmount) {
        class_1799 remove = this.field_7871.method_5434(this.method_34266(), pAmount);
        this.field_7871.method_5431();
        return remove;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return BookStorageContainer.isBook(stack);
    }
}
