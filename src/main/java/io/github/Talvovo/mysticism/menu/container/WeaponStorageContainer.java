/*
 * Holds weapon stacks in a fixed-size container whose per-stack limit comes from the constructor,
 * while stacks whose method_7914 is 1 stay capped at 1. Contents are written to and read from a
 * list tag of Slot/Stack compounds. Helper methods collect the stored stacks that pass isWeapon,
 * either all of them or one chosen at random.
 */
package io.github.Talvovo.mysticism.menu.container;

import io.github.manasmods.tensura.item.tool.SimpleAxeItem;
import io.github.manasmods.tensura.item.weapon.SimpleSickleItem;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import io.github.manasmods.tensura.item.weapon.SimpleSwordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

/**
 * Container class for weapon storage, extends SimpleContainer functionality
 */
public class WeaponStorageContainer extends class_1277 {
    /**
     * This limit is returned by method_5444 and is the cap used in method_58350,
     * moveItemsBetweenStacks and method_27070.
     */
    private final int maxStackSize;

    public WeaponStorageContainer(int size, int maxStackSize) {
        super(size);
        this.maxStackSize = maxStackSize;
    }

    @Override
    public boolean method_5443(@NotNull class_1657 pPlayer) {
        return pPlayer.method_5805();
    }

    @Override

    public int method_5444() { return this.maxStackSize; }

    @Override
    public int method_58350(class_1799 itemStack) { return itemStack.method_7914() == 1 ? 1 : this.method_5444(); }

    /**
     * Sets the stack in the slot and marks the container as changed
     */
    @Override
    public void method_5447(int slot, class_1799 itemstack) {
        // Writes straight into the slot list and then marks the container changed, so every stack
        // loaded through method_7659 also flags a change.
        this.field_5828.set(slot, itemstack);
        this.method_5431();
    }

    public void method_7659(class_2499 nbt, class_7225.class_7874 provide) {
        // Only slots named in the list are written, so slots absent from it keep whatever they
        // held; tags whose Slot is at or past the size are skipped, and a Stack that fails to
        // parse is stored as the empty stack.
        for(int i = 0; i < nbt.size(); ++i) {
            class_2487 tag = nbt.method_10602(i);
            int slot = tag.method_10550("Slot");
            if (slot < this.method_5439()) {
                Optional<class_1799> stack = class_1799.method_57360(provide, tag.method_10580("Stack"));
                this.method_5447(slot, stack.orElse(class_1799.field_8037));
            }
        }
    }

    @NotNull
    public class_2499 method_7660(class_7225.class_7874 provider) {
        class_2499 listtag = new class_2499();

        // Empty slots are left out and each entry carries its own index, so reading the list back
        // puts every stack into the slot it came from.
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
        boolean flag = false;
        // Scans in slot order and stops at the first empty slot, or at the first stack that
        // matches pStack under method_31577 and is still below the container's limit.
        for(class_1799 itemstack : this.field_5828) {
            if (itemstack.method_7960()) {
                flag = true;
                break;
            }

            if (class_1799.method_31577(itemstack, pStack) &&
                    (itemstack.method_7914() != 1 ||
                            itemstack.method_7947() < 1) &&
                    itemstack.method_7947() < this.method_5444()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public void moveItemsBetweenStacks(class_1799 pStack, class_1799 pOther) {
        // The room in pOther is its cap (1, or the container's limit) minus its count; with a
        // limit of 16, pOther at 12 and pStack at 10, 4 items move, leaving 16 and 6. With no
        // room, nothing changes and no change is marked.
        int i = pOther.method_7914() == 1 ? 1 : this.method_5444();
        int j = Math.min(pStack.method_7947(), i - pOther.method_7947());
        if (j > 0) {
            pOther.method_7933(j);
            pStack.method_7934(j);
            this.method_5431();
        }
    }

    /**
     * Get a random weapon from the storage
     */
    public class_1799 getRandomWeapon(class_5819 random) {
        List<class_1799> validWeapons = new ArrayList<>();

        for (int i = 0; i < this.method_5439(); i++) {
            class_1799 stack = this.method_5438(i);
            if (!stack.method_7960() && isWeapon(stack)) {
                validWeapons.add(stack);
            }
        }
        // With no weapon found, the empty stack is returned; otherwise an index from
        // random.method_43048 over the number of weapons picks one.
        return validWeapons.isEmpty() ? class_1799.field_8037 : validWeapons.get(random.method_43048(validWeapons.size()));
    }

    public List<class_1799> getAllWeapons() {
        List<class_1799> validWeapons = new ArrayList<>();
        for (int i = 0; i < this.method_5439(); i++) {
            class_1799 stack = this.method_5438(i);
            if (!stack.method_7960() && isWeapon(stack)) {
                validWeapons.add(stack);
            }
        }
        return validWeapons;
    }

    /**
     * Check if item is a weapon
     */
    public static boolean isWeapon(class_1799 stack) {
        class_1792 item = stack.method_7909();
        // class_1829 and class_1743 are checked alongside the sword, axe, spear and sickle item
        // classes imported above.
        return item instanceof class_1829
                || item instanceof class_1743
                || item instanceof SimpleSpearItem
                || item instanceof SimpleSwordItem
                || item instanceof SimpleAxeItem
                || item instanceof SimpleSpearItem
                || item instanceof SimpleSickleItem;
    }
}
