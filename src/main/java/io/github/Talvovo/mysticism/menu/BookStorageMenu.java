/*
 * Builds a paged menu over a skill's book container: the player's 36 inventory slots come first,
 * then up to 27 book slots showing container entries from 27*page onward. Button 0 and 1 clicks
 * close this menu, which saves the container through the skill's IBookStorage, and then ask the
 * skill to open the previous or next page. Shift-clicks route stacks between inventory and books
 * through a custom two-pass merge. A server-side right-click on a book slot raises one stored
 * enchantment by a level for an experience cost and mastery points. Paging, saving, upgrading and
 * downgrading each look up the player's skill instance afresh through SkillAPI and take no effect
 * when it is missing or its skill isn't an IBookStorage.
 */
package io.github.Talvovo.mysticism.menu;

import io.github.Talvovo.mysticism.ability.subclass.IBookStorage;
import io.github.Talvovo.mysticism.menu.container.BookStorageContainer;
import io.github.Talvovo.mysticism.menu.slot.BookSlot;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Optional;

import lombok.Getter;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

/**
 * Book Storage Menu for browsing stored books
 * Shows books in 9x3 grid and allows enchantment upgrading
 */
public class BookStorageMenu extends class_1703 {
    private static final Logger log = LogManager.getLogger(BookStorageMenu.class);
    /**
     * Skill whose instance is fetched from the player through SkillAPI whenever an action needs
     * it; the instance itself is not kept.
     */
    @Getter private final ManasSkill skill;
    /**
     * Taken from the inventory's field_7546; getMaxAllowedLevel and method_7601 use this player
     * rather than any player passed in.
     */
    @Getter private final class_1657 player;
    /**
     * Zero-based page index; page p shows container entries 27*p to 27*p+26, so page 2 starts at
     * entry 54.
     */
    @Getter private final int page;

    /**
     * Shared with the skill; method_7595 hands it to IBookStorage.saveContainer only when it is a
     * BookStorageContainer, and upgradeBook and downgradeBook refuse to run otherwise.
     */
    private final class_1277 container;
    /**
     * 27 main slots plus 9 hotbar slots; this holds only because the constructor adds the player
     * inventory before the book slots.
     */
    private static final int BOOK_START = 36; // After player inventory slots

    public BookStorageMenu(int id, class_1661 inv, class_1277 container, ManasSkill skill, int page) {
        super(null, id);
        this.skill = skill;
        this.player = inv.field_7546;
        this.page = page;
        this.container = container;
        // Paired with the container.method_5432 call in method_7595, which runs on close and also
        // before every page change.
        container.method_5435(inv.field_7546);
        
        // Add player inventory
        this.addPlayerInventory(inv);

        // Add book slots (up to 27 slots for current page)
        this.addBookSlots(container);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The menu stays valid only while player.method_5805() returns true; no other condition is
        // checked.
        return player.method_5805();
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Player Inventory (27 slots)
        for (int i = 0; i < 3; i++) {
            for (int l = 0; l < 9; l++) {
                // Menu slots 0-26 map to inventory indices 9-35, laid out 18 pixels apart starting
                // at x 21 and y 130.
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 21 + l * 18, 130 + i * 18));
            }
        }
        // Hotbar
        for (int i = 0; i < 9; i++) {
            // Menu slots 27-35 map to inventory indices 0-8, in the row at y 188.
            this.method_7621(new class_1735(playerInventory, i, 21 + i * 18, 188));
        }
    }

    private void addBookSlots(class_1277 container) {
        // First container entry for this page; size counts how many entries remain from there to
        // the container's end.
        int slotIndex = 27 * page;
        int size = (container.method_5439() - 27 * page);

        
        // Add 3x9 grid of book slots
        for (int i = 0; i < 3 && size > 0; i++) {
            // Both loops stop once size reaches zero, so a partial last page gets fewer slots: a
            // 60-entry container on page 2 has 6 left and yields 6 slots at menu indices 36-41.
            for (int j = 0; j < 9 && size > 0; size--, j++) {
                // Each BookSlot points at its own container entry, so on page 1 the first book
                // slot shows entry 27.
                this.method_7621(new BookSlot(container, slotIndex, 21 + j * 18, 30 + i * 18));
                slotIndex++;
            }
        }
    }

    @Override
    public boolean method_7604(class_1657 player, int i) {
        // Button 0 goes back a page when one exists; the menu is closed through method_7595 first
        // so the container is saved before the skill opens the neighbouring page.
        if (i == 0 && page > 0) {
            ManasSkillInstance instance = getSkillInstance(player);
            if (instance != null) {
                ManasSkill skill = instance.getSkill();
                if (skill instanceof IBookStorage bookStorage) {
                    method_7595(player);
                    if (player instanceof class_3222 serverPlayer) {
                        bookStorage.openBookStoragePage(serverPlayer, instance, page - 1);
                    }
                }
            }
            // Returns true for a recognised button even when the skill instance is missing and no
            // page opens.
            return true;
        } else if (i == 1 && page < (container.method_5439() - 1) / 27) {
            // A next page exists while page is below the last page index (size - 1) / 27; with 60
            // entries that is 59 / 27 = 2, so pages 0 to 2 are reachable.
            ManasSkillInstance instance = getSkillInstance(player);
            if (instance != null) {
                ManasSkill skill = instance.getSkill();
                if (skill instanceof IBookStorage bookStorage) {
                    method_7595(player);
                    if (player instanceof class_3222 serverPlayer) {
                        bookStorage.openBookStoragePage(serverPlayer, instance, page + 1);
                    }
                }
            }
            return true;
        }
        // Any other button id is reported as not handled.
        return false;
    }

    @Nullable
    public ManasSkillInstance getSkillInstance(class_1657 player) {
        // Looks the skill up on the given player on every call; returns null when the player
        // doesn't have it.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(skill);
        return optional.orElse(null);
    }

    @Override
    public void method_7595(class_1657 pPlayer) {
        // Save container data before closing
        ManasSkillInstance instance = getSkillInstance(pPlayer);
        // Saving needs both the live instance and the concrete BookStorageContainer type; if
        // either is missing the close still proceeds, just without saving.
        if (instance != null && this.container instanceof BookStorageContainer bookStorageContainer) {
            ManasSkill skill = instance.getSkill();
            if (skill instanceof IBookStorage bookStorage) {
                bookStorage.saveContainer(instance, pPlayer, bookStorageContainer);
            }
        }
        
        // Runs after saving, so the save sees the container before method_5432 and the superclass
        // close handling.
        this.container.method_5432(pPlayer);
        super.method_7595(pPlayer);
    }

    public int getLibrarySize() {
        // Number of book slots on this page, capped at 27: 60 entries give 27 on pages 0 and 1 and
        // 6 on page 2.
        return Math.min(container.method_5439() - page * 27, 27);
    }

    private int getBookEnd() {
        // Exclusive end of the book slot range, e.g. 36 + 6 = 42 on a page with 6 books.
        return BOOK_START + getLibrarySize();
    }

    /**
     * Moves the clicked slot's stack to another range and returns a copy of what it held before,
     * or empty when nothing moved. Main inventory stacks try the book slots first and then the
     * hotbar, hotbar stacks try the books and then the main inventory, and book stacks go anywhere
     * in the player's 36 slots.
     */
    @Override
    public class_1799 method_7601(class_1657 pPlayer, int i) {
        class_1799 copy = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(i);
        
        if (!slot.method_7681()) {
            return copy;
        }
        
        class_1799 stack = slot.method_7677();
        // The copy is taken before merging, since method_7616 shrinks stack in place.
        copy = stack.method_7972();
        
        // Indices below 36 are player slots: 0-26 main inventory, 27-35 hotbar.
        if (i >= 0 && i < BOOK_START) {
            // From player inventory to book storage
            if (i < 27) {
                // From main inventory
                if (!this.method_7616(stack, BOOK_START, getBookEnd(), false)
                        && !this.method_7616(stack, 27, BOOK_START, false)) {
                    return class_1799.field_8037;
                }
            } else {
                // From hotbar
                if (!this.method_7616(stack, BOOK_START, getBookEnd(), false)
                        && !this.method_7616(stack, 0, 27, false)) {
                    return class_1799.field_8037;
                }
            }
        } else if (i >= BOOK_START && i < getBookEnd()) {
            // From book storage to player inventory
            if (!this.method_7616(stack, 0, BOOK_START, false)) {
                return class_1799.field_8037;
            }
        } else {
            // Any other slot
            if (!this.method_7616(stack, 0, 27, false)
                    && !this.method_7616(stack, 40, 40 + this.getLibrarySize(), false)) {
                return class_1799.field_8037;
            }
        }
        
        // An emptied source slot is cleared; a partly moved one is only marked changed.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        
        // An unchanged count means no item moved, so empty is returned instead of the copy.
        if (stack.method_7947() == copy.method_7947()) {
            return class_1799.field_8037;
        }
        
        // Hands the player and the remaining stack to the slot's method_7667 hook after a partial
        // or full move.
        slot.method_7667(this.player, stack);
        return copy;
    }

    /**
     * Distributes pStack over slots pStartIndex (inclusive) to pEndIndex (exclusive) in two passes
     * and returns whether any slot changed; pStack is shrunk in place as items leave it.
     */
    @Override
    protected boolean method_7616(class_1799 pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean flag = false;
        int i = pStartIndex;
        if (pReverseDirection) {
            i = pEndIndex - 1;
        }

        // First pass, only for stackable items: top up slots that already hold an equal item with
        // equal components.
        if (pStack.method_7946()) {
            while(!pStack.method_7960() && (pReverseDirection ? i >= pStartIndex : i < pEndIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 itemstack = slot.method_7677();
                if (!itemstack.method_7960() && slot.method_7680(pStack) && class_1799.method_31577(pStack, itemstack)) {
                    int j = itemstack.method_7947() + pStack.method_7947();
                    // Slots at index 40 and above use the container's own limit for the item;
                    // lower slots use the smaller of the item's max stack and the slot's limit.
                    int maxSize = i >= 40 ? container.method_58350(pStack) : Math.min(itemstack.method_7914(), slot.method_7675());
                    // Example with limit 64: 30 onto 40 gives j = 70, so the else branch moves 24,
                    // leaving 6 in pStack and 64 in the slot; 20 onto 40 fits wholly and empties
                    // pStack.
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

        // Second pass puts the remainder into the first empty slot that accepts it, up to that
        // slot's method_7675 limit; the break means at most one empty slot is filled per call, so
        // any excess stays in pStack.
        if (!pStack.method_7960()) {
            if (pReverseDirection) {
                i = pEndIndex - 1;
            } else {
                i = pStartIndex;
            }

            while(pReverseDirection ? i >= pStartIndex : i < pEndIndex) {
                class_1735 slot1 = this.field_7761.get(i);
                class_1799 stack = slot1.method_7677();
                if (stack.method_7960() && slot1.method_7680(pStack)) {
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

    /**
     * Right-clicks of click type field_7790 on a book slot are consumed on the server and turned
     * into an upgrade attempt; every other click, and any click on the client, goes to the normal
     * handling.
     */
    @Override
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        // Right-click on book slots upgrades enchantments
        
        // Only handle server-side upgrades
        if (!player.method_37908().method_8608() && button == 1 && clickType == class_1713.field_7790) {
            // Check if this is a book storage slot
            if (isBookStorageSlot(slotId)) {
                // The boolean result is ignored; a failed upgrade still skips normal click
                // handling, so on the server the book does not move on such a click.
                handleBookRightClick(player, slotId);
                // Right-clicks on book slots don't process the normal click
                return;
            }
        }
        
        // Client-side or other slots: let normal handling proceed
        super.method_7593(slotId, button, clickType, player);
    }
    
    /**
     * Handle right-click on book slot for upgrading enchantments
     * @return true if the book was upgraded
     */
    private boolean handleBookRightClick(class_1657 player, int slotId) {
        // Only a class_3222 player may upgrade; other player types are refused.
        if (!(player instanceof class_3222)) {
            return false;
        }
        
        // Check if the clicked slot is a book with enchantments
        class_1735 slot = this.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        if (!isUpgradeableBook(stack)) {
            return false;
        }
        
        // Check the skill to see if enchantment upgrading is allowed
        ManasSkillInstance instance = getSkillInstance(player);
        if (instance == null) {
            return false;
        }
        
        ManasSkill skill = instance.getSkill();
        if (skill instanceof IBookStorage bookStorage) {
            // The skill can switch the feature off; the same gate also applies in canUpgradeBook,
            // canDowngradeBook and downgradeBook.
            if (!bookStorage.isAllowedToUpgradeEnchantments()) {
                return false;
            }
            
            // All checks passed, perform the upgrade
            return upgradeBook(player, slotId);
        }
        
        return false;
    }

    /**
     * Check if the given slot ID is in the book storage (not player inventory)
     */
    private boolean isBookStorageSlot(int slotId) {
        int bookEnd = getBookEnd();
        // Also bounded by the real slot count, so a book end past the last added slot can't index
        // outside field_7761.
        return slotId >= BOOK_START && slotId < bookEnd && slotId < this.field_7761.size();
    }
    
    /**
     * Check if an item stack is an upgradeable book with stored enchantments
     */
    private boolean isUpgradeableBook(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        
        // Only the item field_8598 qualifies; the stored enchantment component is then read with
        // an empty default, so a book without it counts as not upgradeable.
        if (!stack.method_31574(class_1802.field_8598)) {
            return false;
        }
        
        // Check if it has stored enchantments (not empty)
        class_9304 enchantments = stack.method_57825(class_9334.field_49643, class_9304.field_49385);
        return !enchantments.method_57543();
    }
    
    /**
     * Check whether any enchantment in the book can be upgraded
     */
    public boolean canUpgradeBook(class_1657 player, int slotId) {
        // Mirrors upgradeBook's checks without changing anything and without checking the player's
        // experience.
        if (!isBookStorageSlot(slotId)) {
            return false;
        }
        
        class_1735 slot = this.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        
        if (!isUpgradeableBook(stack)) {
            return false;
        }
        
        ManasSkillInstance instance = getSkillInstance(player);
        if (instance == null) {
            return false;
        }
        
        ManasSkill skill = instance.getSkill();
        if (!(skill instanceof IBookStorage)) {
            return false;
        }
        
        IBookStorage bookStorage = (IBookStorage) skill;
        
        if (!bookStorage.isAllowedToUpgradeEnchantments()) {
            return false;
        }
        
        // Check if any enchantment can be upgraded
        class_9304 enchantments = stack.method_57825(class_9334.field_49643,
            class_9304.field_49385);
        
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> enchantment = entry.getKey();
            int level = entry.getIntValue();
            
            class_2960 id = getEnchantmentId(enchantment);
            // Enchantments without a registry key are skipped, as are blacklisted ids.
            if (id == null) continue;
            
            String enchantmentId = id.toString();
            
            // Check blacklist
            if (bookStorage.getBlacklistEnchantments().contains(enchantmentId)) {
                continue;
            }
            
            int maxAllowed = getMaxAllowedLevel(bookStorage, enchantment, enchantmentId);
            // True as soon as one enchantment is below its cap from getMaxAllowedLevel.
            if (level < maxAllowed) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether any enchantment in the book can be downgraded
     */
    public boolean canDowngradeBook(class_1657 player, int slotId) {
        // Same gating as canUpgradeBook, including isAllowedToUpgradeEnchantments, but true when
        // any eligible enchantment is above level 1.
        if (!isBookStorageSlot(slotId)) {
            return false;
        }
        
        class_1735 slot = this.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        
        if (!isUpgradeableBook(stack)) {
            return false;
        }
        
        ManasSkillInstance instance = getSkillInstance(player);
        if (instance == null) {
            return false;
        }
        
        ManasSkill skill = instance.getSkill();
        if (!(skill instanceof IBookStorage)) {
            return false;
        }
        
        IBookStorage bookStorage = (IBookStorage) skill;
        
        if (!bookStorage.isAllowedToUpgradeEnchantments()) {
            return false;
        }
        
        // Check if any enchantment can be degraded
        class_9304 enchantments = stack.method_57825(class_9334.field_49643,
            class_9304.field_49385);
        
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> enchantment = entry.getKey();
            int level = entry.getIntValue();
            
            class_2960 id = getEnchantmentId(enchantment);
            if (id == null) continue;
            
            String enchantmentId = id.toString();
            
            // Check blacklist
            if (bookStorage.getBlacklistEnchantments().contains(enchantmentId)) {
                continue;
            }
            
            // Can degrade if level > 1 (don't allow going below level 1)
            if (level > 1) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Upgrade the first upgradeable enchantment in a book by one level
     */
    public boolean upgradeBook(class_1657 player, int slotId) {
        // Saving below needs the concrete BookStorageContainer type, so the upgrade is refused
        // without it.
        if (!(this.container instanceof BookStorageContainer)) {
            return false;
        }
        
        if (!isBookStorageSlot(slotId)) {
            return false;
        }
        
        class_1735 slot = this.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        
        // Use isUpgradeableBook for consistency
        if (!isUpgradeableBook(stack)) {
            return false;
        }
        
        ManasSkillInstance instance = getSkillInstance(player);
        if (instance == null) {
            return false;
        }
        
        ManasSkill skill = instance.getSkill();
        if (!(skill instanceof IBookStorage)) {
            return false;
        }
        
        IBookStorage bookStorage = (IBookStorage) skill;
        
        if (!bookStorage.isAllowedToUpgradeEnchantments()) {
            return false;
        }
        
        class_9304 enchantments = stack.method_57825(class_9334.field_49643,
            class_9304.field_49385);
        // Mutable copy of the stored enchantments; the loop reads the original while the change
        // goes into this builder.
        class_9304.class_9305 mutable = new class_9304.class_9305(enchantments);
        
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> enchantment = entry.getKey();
            int level = entry.getIntValue();
            
            class_2960 id = getEnchantmentId(enchantment);
            if (id == null) continue;
            
            String enchantmentId = id.toString();
            
            if (bookStorage.getBlacklistEnchantments().contains(enchantmentId)) {
                continue;
            }
            
            int maxAllowed = getMaxAllowedLevel(bookStorage, enchantment, enchantmentId);
            // Enchantments already at their cap are passed over; the first one below it is the
            // only one acted on.
            if (level >= maxAllowed) {
                continue;
            }
            
            // Calculate EXP cost
            int expCost = (level + 1) * 10;
            // Cost is (level + 1) * 10, checked against player.field_7520: an upgrade from level 3
            // costs 40, from level 7 costs 80.
            class_2561 enchantName = enchantment.comp_349().comp_2686();
            
            // A player with method_7337() true skips the cost check, the deduction and the
            // message.
            if (player.field_7520 >= expCost || player.method_7337()) {
                if (!player.method_7337()) {
                    player.method_7353(
                        class_2561.method_43469("mysticism.skill.scholar.library_of_babel.leveled_up",
                            enchantName, expCost).method_27692(class_124.field_1060),
                        false);
                    // method_7316 receives the negative cost to take it from the player.
                    player.method_7316(-expCost);
                }
                
                // Only one level is added per click; the rebuilt component replaces the stack's
                // old one.
                mutable.method_57547(enchantment, level + 1);
                stack.method_57379(class_9334.field_49643, mutable.method_57549());
                
                this.field_7761.get(slotId).method_7668();
                // Saved right away, without waiting for method_7595 on close.
                bookStorage.saveContainer(instance, player, (BookStorageContainer) this.container);
                
                // Send the slot update
                method_7623();
                
                // The sound plays after the save; mastery is then added with integer division, so
                // an upgrade from level 3 gives (3 + 2) / 2 = 2 points and one from level 1 gives
                // 1.
                player.method_17356(
                        class_3417.field_15119,
                        class_3419.field_15248,
                        0.8F,
                        1.2F
                );

                // Mastery points: (OldLevel + 2) / 2
                instance.addMasteryPoint(player, (level + 2) / 2);
                
                return true;
            } else {
                // An unaffordable first eligible enchantment ends the method here; later
                // enchantments, even cheaper ones, are not tried.
                player.method_7353(
                    class_2561.method_43469("mysticism.skill.scholar.library_of_babel.failed_to_level_up",
                        expCost).method_27692(class_124.field_1061),
                    false);
                // USE TENSURA'S FAIL SOUND
                player.method_17356(
                        TensuraSoundEvents.GENERIC_CAST_FAIL.get(),
                        class_3419.field_15248,
                        0.5F,
                        1.0F
                );
                return false;
            }
        }
        
        // Reached when every enchantment is blacklisted, keyless or already at its cap.
        return false;
    }
    
    /**
     * Decrease the first downgradeable enchantment in a book by one level
     */
    public boolean downgradeBook(class_1657 player, int slotId) {
        // Checks repeat those of upgradeBook; no experience is charged and no mastery is given.
        if (!(this.container instanceof BookStorageContainer)) {
            return false;
        }
        
        if (!isBookStorageSlot(slotId)) {
            return false;
        }
        
        class_1735 slot = this.field_7761.get(slotId);
        class_1799 stack = slot.method_7677();
        
        // Use isUpgradeableBook for consistency
        if (!isUpgradeableBook(stack)) {
            return false;
        }
        
        ManasSkillInstance instance = getSkillInstance(player);
        if (instance == null) {
            return false;
        }
        
        ManasSkill skill = instance.getSkill();
        if (!(skill instanceof IBookStorage)) {
            return false;
        }
        
        IBookStorage bookStorage = (IBookStorage) skill;
        
        if (!bookStorage.isAllowedToUpgradeEnchantments()) {
            return false;
        }
        
        class_9304 enchantments = stack.method_57825(class_9334.field_49643,
            class_9304.field_49385);
        class_9304.class_9305 mutable = new class_9304.class_9305(enchantments);
        
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> enchantment = entry.getKey();
            int level = entry.getIntValue();
            
            class_2960 id = getEnchantmentId(enchantment);
            if (id == null) continue;
            
            String enchantmentId = id.toString();
            
            if (bookStorage.getBlacklistEnchantments().contains(enchantmentId)) {
                continue;
            }
            
            // Can degrade if level > 1 (don't allow going below level 1)
            if (level > 1) {
                // Lowers the first eligible enchantment above level 1 by one and stops; level 1
                // entries are left as they are.
                mutable.method_57547(enchantment, level - 1);
                stack.method_57379(class_9334.field_49643, mutable.method_57549());
                
                this.field_7761.get(slotId).method_7668();
                bookStorage.saveContainer(instance, player, (BookStorageContainer) this.container);
                
                // Send the slot update
                method_7623();

                player.method_17356(
                        class_3417.field_16865,
                        class_3419.field_15248,
                        0.8F,
                        1.0F
                );
                
                return true;
            }
        }
        
        // Reached when no eligible enchantment is above level 1.
        return false;
    }
    
    /**
     * Get the maximum allowed level for an enchantment based on the skill
     */
    public int getMaxAllowedLevel(IBookStorage bookStorage, class_6880<class_1887> enchantment, String enchantmentId) {
        // The base cap is the enchantment's own method_8183 value: a base of 5 with a skill bonus
        // of 3 gives a cap of 8, unless the id is in getBlackListBonusLevelEnchantments. The bonus
        // is computed for this.player, not for the player of the calling method.
        int vanillaMax = enchantment.comp_349().method_8183();
        
        // If it's in blackListBonusLevelEnchantments, don't apply the bonus
        if (bookStorage.getBlackListBonusLevelEnchantments().contains(enchantmentId)) {
            return vanillaMax;
        }
        
        // Apply the bonus levels from the skill
        return vanillaMax + bookStorage.getMaximumBonusLevel(getSkillInstance(this.player), this.player);
    }
    
    /**
     * Get the enchantment ID from the enchantment holder
     * Returns null if the holder has no registry key
     */
    @Nullable
    public class_2960 getEnchantmentId(class_6880<class_1887> enchantment) {
        // Returns the holder's registry key id when present; callers skip enchantments for which
        // this gives null.
        return enchantment.method_40230()
            .map(class_5321::method_29177)
            .orElse(null);
    }
}
