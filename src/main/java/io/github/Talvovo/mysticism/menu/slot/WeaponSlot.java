/*
 * A menu slot that reads, writes and removes stacks on its container at its own index, notifies
 * the container after each change, and admits only stacks accepted by
 * WeaponStorageContainer.isWeapon.
 */
package io.github.Talvovo.mysticism.menu.slot;

import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class WeaponSlot extends class_1735 {
    public WeaponSlot(class_1263 pContainer, int pSlot, int xPosition, int yPosition) {
        super(pContainer, pSlot, xPosition, yPosition);
    }

    @Override
    public int method_7676(class_1799 pStack) {
        // Stacks for which method_7946 is true get the slot's own limit instead of the stack-aware
        // one.
        return !pStack.method_7946() ? super.method_7676(pStack) : this.method_7675();
    }

    @Override
    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.method_34266());
    }

    /**
     * Helper method to put a stack in the slot.
     */
    @Override
    public void method_7673(class_1799 pStack) {
        this.field_7871.method_5447(this.method_34266(), pStack);
        // The slot is refreshed before the container is notified of the write.
        this.method_7668();
        this.field_7871.method_5431();
    }

    public class_1799 method_7671(int pAmount) {
        class_1799 remove = this.field_7871.method_5434(this.method_34266(), pAmount);
        // The container is notified before the removed stack is returned.
        field_7871.method_5431();
        return remove;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return WeaponStorageContainer.isWeapon(stack);
    }
}
