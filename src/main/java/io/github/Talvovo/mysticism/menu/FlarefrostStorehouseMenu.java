/*
 * Shows two slots of a skill's spatial storage as a weapon menu beside the player's 36 inventory
 * slots. The constructor copies the stored stacks into weaponContainer. Closing the menu hands
 * that container back through the skill's saveContainer. Weapon slots are added first, which fixes
 * the index ranges that method_7601 hardcodes. equipBoth works only on the server and moves the
 * stored weapons into the player's hands.
 */
package io.github.Talvovo.mysticism.menu;

import io.github.Talvovo.mysticism.ability.subclass.IFlarefrostStorehouse;
import io.github.Talvovo.mysticism.menu.slot.FixedItemSlot;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Menu with two fixed weapon slots (Axiom and Waltz only) plus full player inventory.
 */
public class FlarefrostStorehouseMenu<S extends ManasSkill & IFlarefrostStorehouse<S>>
        extends class_1703 {
    private final S skill;
    private final class_1657 player;
    public final SpatialStorageContainer weaponContainer;

    // Slot GUI coordinates – slot 0 (Axiom) and slot 1 (Waltz), side by side above inventory
    private static final int AXIOM_SLOT_X = 78;
    private static final int AXIOM_SLOT_Y = 59;
    private static final int WALTZ_SLOT_X = 121;
    private static final int WALTZ_SLOT_Y = 59;

    public FlarefrostStorehouseMenu(int id, class_1661 inv,
                                    SpatialStorageContainer container, S skill) {
        super(null, id);
        this.skill = skill;
        this.player = inv.field_7546;
        this.weaponContainer = new SpatialStorageContainer(2, 1);
        // Stored slots offset and offset+1 become working slots 0 and 1; with an offset of 4,
        // storage slots 4 and 5 are copied. The menu never writes to the source container itself.
        for (int i = 0; i < 2; i++) {
            this.weaponContainer.method_5447(i,
                    container.method_5438(i + skill.getSpatialStorageIdOffset()));
        }
        container.method_5435(inv.field_7546);
        // Order matters: weapon slots take menu indices 0 and 1, so the inventory lands at 2–37.
        addWeaponSlots();
        addPlayerInventory(inv);
    }

    // ───────────────────────────────────────────── GUI helpers

    private void addPlayerInventory(class_1661 playerInventory) {
        // Main rows map inventory indices 9–35 at 18-pixel spacing; for example, row 2, column 8
        // is index 35 at x 171, y 176. The hotbar, indices 0–8, sits at y 198.
        for (int i = 0; i < 3; ++i)
            for (int l = 0; l < 9; ++l)
                method_7621(new class_1735(playerInventory, l + i * 9 + 9, 27 + l * 18, 140 + i * 18));
        for (int i = 0; i < 9; ++i)
            method_7621(new class_1735(playerInventory, i, 27 + i * 18, 198));
    }

    /**
     * Server side only: moves the stored Axiom and Waltz into the main and off hand
     * and returns the player's previous hand items to the inventory.
     */
    public void equipBoth(class_1657 player) {
        // Returns on the client, so the hand swap happens once, on the server, and reaches the
        // client through the sync below.
        if (player.method_37908().method_8608()) return;

        // Read from the container
        class_1799 axiom = weaponContainer.method_5438(0).method_7972();
        class_1799 waltz = weaponContainer.method_5438(1).method_7972();
        // A stack that is not the expected weapon is treated as absent: it stays in its slot, and
        // that hand is emptied.
        if (!axiom.method_7960() && !axiom.method_31574(MysticismWeaponItems.AXIOM.get()))
            axiom = class_1799.field_8037;
        if (!waltz.method_7960() && !waltz.method_31574(MysticismWeaponItems.WALTZ.get()))
            waltz = class_1799.field_8037;

        // Copies are taken before the hands are overwritten.
        class_1799 oldMain = player.method_6047().method_7972();
        class_1799 oldOff = player.method_6079().method_7972();

        // The weapons leave slots 0 and 1 for the hands, and the previous hand items go back into
        // the inventory, or are dropped when it is full.
        if (!axiom.method_7960()) weaponContainer.method_5447(0, class_1799.field_8037);
        if (!waltz.method_7960()) weaponContainer.method_5447(1, class_1799.field_8037);

        // Both hands are always set, even to an empty stack, so a missing weapon leaves that hand
        // empty while its old item is returned below.
        player.method_6122(class_1268.field_5808, axiom);
        player.method_6122(class_1268.field_5810, waltz);

        if (!oldMain.method_7960()) player.method_31548().method_7398(oldMain);
        if (!oldOff.method_7960()) player.method_31548().method_7398(oldOff);
        weaponContainer.method_5431();
        method_7623(); // sync slot display to client
    }

    private void addWeaponSlots() {
        // Each slot gets a predicate matching only its own weapon.
        method_7621(new FixedItemSlot(weaponContainer, 0, AXIOM_SLOT_X, AXIOM_SLOT_Y,
                stack -> stack.method_31574(MysticismWeaponItems.AXIOM.get())));
        method_7621(new FixedItemSlot(weaponContainer, 1, WALTZ_SLOT_X, WALTZ_SLOT_Y,
                stack -> stack.method_31574(MysticismWeaponItems.WALTZ.get())));
    }

    // ──────────────────────────────────────────────── overrides

    @Override
    public void method_7595(class_1657 pPlayer) {
        // Saves only when the player still has the skill; without an instance, the edits are not
        // written back here.
        ManasSkillInstance instance = this.getSkillInstance(pPlayer);
        if (instance != null && instance.getSkill() instanceof IFlarefrostStorehouse fs)
            fs.saveContainer(instance, pPlayer, this.weaponContainer);
        this.weaponContainer.method_5432(pPlayer);
        super.method_7595(pPlayer);
    }

    public boolean method_7597(class_1657 player) {
        return player.method_5805();
    }

    @Nullable
    public ManasSkillInstance getSkillInstance(class_1657 player) {
        return SkillAPI.getSkillsFrom(player).getSkill(skill).orElse(null);
    }

    @NotNull
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 from = this.field_7761.get(index);
        if (!from.method_7681()) return class_1799.field_8037;
        class_1799 stack = from.method_7677();
        class_1799 copy = stack.method_7972();
        // Indices 0–1 are the weapon slots and 2–37 the inventory (27 main, then 9 hotbar),
        // matching the constructor's slot order.
        int storageStart = 0, storageEnd = 2, playerStart = 2, playerEnd = 38;

        if (index >= storageStart && index < storageEnd) {
            // Fills the inventory from the hotbar end; if nothing fits, nothing moves.
            if (!this.method_7616(stack, playerStart, playerEnd, true)) return class_1799.field_8037;
        } else if (index >= playerStart && index < playerEnd) {
            // Axiom routes only to slot 0 and Waltz only to slot 1; any other item stays put.
            if (stack.method_31574(MysticismWeaponItems.AXIOM.get())) {
                if (!this.method_7616(stack, 0, 1, false)) return class_1799.field_8037;
            } else if (stack.method_31574(MysticismWeaponItems.WALTZ.get())) {
                if (!this.method_7616(stack, 1, 2, false)) return class_1799.field_8037;
            } else {
                return class_1799.field_8037;
            }
        } else {
            return class_1799.field_8037;
        }

        // An emptied source slot is cleared; a partly moved one is only marked changed.
        if (stack.method_7960()) from.method_7673(class_1799.field_8037);
        else from.method_7668();
        from.method_7667(player, stack);
        return copy;
    }

    // ──────────────────────────────────────────────── getters

    public S getSkill() { return skill; }
    public class_1657 getPlayer() { return player; }
}
