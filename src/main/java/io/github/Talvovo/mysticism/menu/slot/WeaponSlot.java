package io.github.Talvovo.mysticism.menu.slot;

import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Slot for weapon storage: only stacks that WeaponStorageContainer.isWeapon accepts may be placed
 * here.
 */
public class WeaponSlot extends Slot {
    public WeaponSlot(Container pContainer, int pSlot, int xPosition, int yPosition) {
        super(pContainer, pSlot, xPosition, yPosition);
    }

    @Override
    public int getMaxStackSize(ItemStack pStack) {
        // Non-stackable items keep the vanilla limit. Stackable ones use only the slot's own
        // limit, so the item's usual stack size does not cap them.
        return !pStack.isStackable() ? super.getMaxStackSize(pStack) : this.getMaxStackSize();
    }

    @Override
    public ItemStack getItem() {
        return this.container.getItem(this.getContainerSlot());
    }

    /**
     * Helper method to put a stack in the slot.
     */
    @Override
    public void set(ItemStack pStack) {
        this.container.setItem(this.getContainerSlot(), pStack);
        // Both the slot and the container are marked changed, so either listener sees the write.
        this.setChanged();
        this.container.setChanged();
    }

    public ItemStack remove(int pAmount) {
        // The container is marked changed after every removal, including one that takes nothing.
        ItemStack remove = this.container.removeItem(this.getContainerSlot(), pAmount);
        container.setChanged();
        return remove;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return WeaponStorageContainer.isWeapon(stack);
    }
}
