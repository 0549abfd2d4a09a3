/*
 * Builds a paged menu that shows one slice of a skill's weapon container above the player's 27
 * main slots and 9 hotbar slots. The constructor sizes each page from the mastered flag (2 or 4
 * rows of 5) and adds this page's weapon slots before the player slots, so weapon slots hold menu
 * indices 0 to weaponStart - 1. Buttons 0 and 1 close this menu, which saves the container through
 * the skill's IWeaponStorage, and then ask that skill to open the neighbouring page. Shift-moves
 * use a custom merge that caps stacks in weapon slots at the container's own limit.
 */
package io.github.Talvovo.mysticism.menu;

import io.github.Talvovo.mysticism.ability.subclass.IWeaponStorage;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.Talvovo.mysticism.menu.slot.WeaponSlot;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * The menu for the weapon storage, showing one page of the skill's storage above the player inventory
 */
public class WeaponStorageMenu extends class_1703 {
    private static final Logger log = LogManager.getLogger(WeaponStorageMenu.class);
    /**
     * A page holds rows * COLS slots, which is 10 normally and 20 when mastered.
     */
    private static final int NORMAL_ROWS = 2;
    private static final int MASTERED_ROWS = 4;
    private static final int COLS = 5;

    private final ManasSkill skill;
    private final class_1657 player;
    /**
     * Zero-based page number; the first container index shown on this page is page * rows * COLS.
     */
    private final int page;
    private final class_1277 container;
    private final boolean mastered;
    private final int rows;
    private final int weaponStart;

    // GUI layout constants
    private static final int WEAPON_GRID_X = 73;
    private static final int WEAPON_GRID_Y = 25;
    private static final int INV_GRID_X = 37;
    private static final int INV_GRID_Y = 92;

    /**
     * A page that starts past the container's end makes getStorageSize negative, which the
     * constructor clamps to zero, and addWeaponSlots then adds no weapon slots.
     */
    public WeaponStorageMenu(int id, class_1661 inventory, class_1277 container, ManasSkill skill, int page, boolean mastered) {
        super(null, id);
        this.skill = skill;
        this.player = inventory.field_7546;
        this.page = page;
        this.container = container;
        this.mastered = mastered;
        this.rows = mastered ? MASTERED_ROWS : NORMAL_ROWS;
        // This is the number of weapon slots on this page: at most 10 normal, 20 mastered. Weapon
        // slots are added before the player inventory, so they take the lowest menu indices.
        this.weaponStart = Math.max(0, getStorageSize());

        // The container is handed the owning player before any slot refers to it.
        container.method_5435(inventory.field_7546);

        addWeaponSlots(container);
        addPlayerInventory(inventory);
    }


    @Override
    public boolean method_7597(class_1657 player) {
        return player.method_5805();
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        int slotX = INV_GRID_X;
        int slotY = INV_GRID_Y;

        // Main player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9,
                        slotX + col * 18, slotY + row * 18));
            }
        }

        // Hotbar
        for (int slot = 0; slot < 9; ++slot) {
            this.method_7621(new class_1735(playerInventory, slot, slotX + slot * 18, slotY + 3 * 18 + 4)); // +4 for gap
        }
    }

    /**
     * Adds the weapon slots of the current page, stopping once the container runs out of slots
     *
     * @param container the weapon storage container
     */
    @SuppressWarnings("SameParameterValue")
    private void addWeaponSlots(class_1277 container) {
        // i is the first container index of this page and k counts the container slots still left;
        // every grid cell uses one from k, but a slot is only added while k is positive. Example:
        // mastered, size 45, page 2 gives i = 40 and k = 5, so indices 40 to 44 get slots and the
        // other 15 cells stay empty.
        int slotsPerPage = rows * COLS;
        int i = slotsPerPage * page;
        int k = container.method_5439() - slotsPerPage * page;

        for (int j = 0; j < rows; ++j) {
            for (int l = 0; l < COLS; ++l) {
                if (k > 0) {
                    this.method_7621(new WeaponSlot(container, i, WEAPON_GRID_X + l * 18, WEAPON_GRID_Y + j * 18));
                    i++;
                }
                k--;
            }
        }
    }

    /**
     * Handles button clicks for pagination
     * Button 0 = Previous page
     * Button 1 = Next page
     */
    @Override
    public boolean method_7604(class_1657 player, int buttonId) {
        // Once its page bound passes, each button returns true even if no skill instance or
        // IWeaponStorage is found, so the click still counts as handled; any other id, or a page
        // out of range, returns false.
        int slotsPerPage = rows * COLS;
        if (buttonId == 0 && page > 0) {
            ManasSkillInstance instance = getSkillInstance(player);
            if (instance == null) return true;

            ManasSkill weaponSkill = instance.getSkill();
            if (weaponSkill instanceof IWeaponStorage weaponStorage) {
                // The close in method_7595 runs the save first, so the current page's contents are
                // written back before the neighbouring page is opened.
                this.method_7595(player);
                if (player instanceof class_3222 serverPlayer) {
                    weaponStorage.openWeaponStorageMenu(serverPlayer, instance, page - 1);
                }
            }
            return true;
        } else if (buttonId == 1 && page < (this.container.method_5439() - 1) / slotsPerPage) {
            ManasSkillInstance instance = getSkillInstance(player);
            if (instance == null) return true;

            ManasSkill weaponSkill = instance.getSkill();
            if (weaponSkill instanceof IWeaponStorage weaponStorage) {
                this.method_7595(player);
                if (player instanceof class_3222 serverPlayer) {
                    weaponStorage.openWeaponStorageMenu(serverPlayer, instance, page + 1);
                }
            }
            return true;
        }
        return false;
    }

    @Nullable
    public ManasSkillInstance getSkillInstance(class_1657 player) {
        // The skill is looked up in the player's skill storage on every call rather than cached,
        // and null is returned when the player doesn't hold it.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(skill);
        return optional.orElse(null);
    }

    @Override
    public void method_7595(class_1657 pPlayer) {
        // Saving needs a held skill instance, a WeaponStorageContainer and a skill that implements
        // IWeaponStorage; if any is missing nothing is saved, but the container and base close
        // calls below still run.
        ManasSkillInstance instance = getSkillInstance(pPlayer);
        if (instance != null) {
            class_1277 container = this.container;
            if (container instanceof WeaponStorageContainer weaponStorageContainer) {
                ManasSkill weaponSkill = instance.getSkill();
                if (weaponSkill instanceof IWeaponStorage weaponStorage) {
                    weaponStorage.saveContainer(instance, pPlayer, weaponStorageContainer);
                }
            }
        }
        this.container.method_5432(pPlayer);
        super.method_7595(pPlayer);
    }

    public int getStorageSize() {
        int slotsPerPage = rows * COLS;
        int totalWeapons = this.container.method_5439();
        // Counts container slots from this page's start, capped at one page: size 45, 20 per page
        // and page 2 give min(5, 20) = 5. For pages past the end the result is negative.
        int itemsOnPage = totalWeapons - (page * slotsPerPage);
        return Math.min(itemsOnPage, slotsPerPage);
    }

    /**
     * Helper to get end index of weapon slots
     */
    private int getWeaponEnd() {
        return weaponStart + getStorageSize();
    }

    /**
     * Moves the clicked stack between the weapon storage and the player inventory
     * @param pPlayer the player that tried to quick move
     * @param pIndex  the index of the clicked stack
     * @return copy
     */
    @Override
    public class_1799 method_7601(class_1657 pPlayer, int pIndex) {
        // Returning the empty stack signals that nothing moved; the copy of the original is
        // returned only when some of the stack actually moved.
        class_1799 copy = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(pIndex);

        if (!slot.method_7681()) {
            return copy;
        }

        class_1799 stack = slot.method_7677();
        copy = stack.method_7972();

        // Indices below weaponStart are weapon slots because they were added first; every higher
        // index is a player slot.
        if (pIndex >= weaponStart) {
            // From player inventory to weapon storage
            if (!this.method_7616(stack, 0, weaponStart, false)) {
                return class_1799.field_8037;
            }
        } else {
            // From weapon storage to player inventory
            if (!this.method_7616(stack, weaponStart, this.field_7761.size(), false)) {
                return class_1799.field_8037;
            }
        }

        // An emptied source slot is set to the empty stack, while a partly moved one is only
        // marked changed.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        // Equal counts mean the merge moved nothing, so the slot's pickup call below is skipped.
        if (stack.method_7947() == copy.method_7947()) {
            return class_1799.field_8037;
        }

        slot.method_7667(player, stack);
        return copy;
    }

    /**
     * Override for custom stack movement (stacks of 1 for weapons)
     */
    @Override
    protected boolean method_7616(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        // flag records whether any slot changed. The first pass tops up matching non-empty slots;
        // the second puts the remainder into the first empty slot that accepts it and then stops,
        // so each call fills at most one empty slot.
        boolean flag = false;
        int i = pStartIndex;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        // The topping-up pass runs only when method_7946 holds for the stack being moved.
        if (pStack.method_7946()) {
            while (!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemstack = slot.method_7677();
                if (!itemstack.method_7960() && slot.method_7680(pStack) && class_1799.method_31577(pStack, itemstack)) {
                    int j = itemstack.method_7947() + pStack.method_7947();
                    // Weapon slots (index below weaponStart) are capped by the container's
                    // method_58350, which is 1 for stacks whose method_7914 is 1 and the
                    // container's limit otherwise; player slots use the smaller of the item's
                    // limit and the slot's limit.
                    int maxSize = i < weaponStart ?
                            this.container.method_58350(pStack) :
                            Math.min(itemstack.method_7914(), slot.method_7675());

                    // Example with a cap of 16: an existing 10 plus an incoming 4 gives j = 14 and
                    // merges fully, while 10 plus 10 gives 20, so the existing stack rises to 16
                    // and the incoming one shrinks by 6 to 4.
                    if (j <= maxSize) {
                        pStack.method_7939(0);
                        itemstack.method_7939(j);
                        slot.method_7668();
                        flag = true;
                    } else if (itemstack.method_7947() < maxSize) {
                        pStack.method_7934(maxSize - itemstack.method_7947());
                        itemstack.method_7939(maxSize);
                        slot.method_7668();
                        flag = true;
                    }
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        if (!pStack.method_7960()) {
            i = pReverseDirection ? pEndIndex - 1 : pStartIndex;

            while(true) {
                if (pReverseDirection) {
                    if (i < pStartIndex) {
                        break;
                    }
                } else if (i >= pEndIndex) {
                    break;
                }

                class_1735 slot1 = this.field_7761.get(i);
                class_1799 stack = slot1.method_7677();
                if (stack.method_7960() && slot1.method_7680(pStack)) {
                    // The empty slot takes at most its own method_7675 limit, split off the moving
                    // stack; anything left stays in pStack for the caller.
                    if (pStack.method_7947() > slot1.method_7675()) {
                        slot1.method_7673(pStack.method_7971(slot1.method_7675()));
                    } else {
                        slot1.method_7673(pStack.method_7971(pStack.method_7947()));
                    }

                    slot1.method_7668();
                    flag = true;
                    break;
                }

                if (pReverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        return flag;
    }

    public ManasSkill getSkill() { return skill; }
    public class_1657 getPlayer() { return player; }
    public int getPage() { return page; }
    public boolean isMastered() { return mastered; }
    public int getRows() { return rows; }
}
