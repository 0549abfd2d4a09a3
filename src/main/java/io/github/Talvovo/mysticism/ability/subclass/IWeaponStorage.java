/*
 * Gives a skill a per-instance weapon storage, loaded through getWeaponStorage and written back
 * into the skill instance's tag under the WeaponStorage key. Opening the menu sends the client a
 * payload describing the container and sets the server player's open menu to a matching
 * WeaponStorageMenu. The add, set, move and drop helpers each load the container afresh, and each
 * change ends in saveContainer or in removing that key.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.menu.WeaponStorageMenu;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.Talvovo.mysticism.network.s2c.OpenCustomStorageMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public interface IWeaponStorage<S extends ManasSkill & IWeaponStorage<S>> {
    WeaponStorageContainer getWeaponStorage(ManasSkillInstance skillInstance, class_7225.class_7874 level, class_1309 entity);

    default void openWeaponStorageMenu(class_1309 entity, ManasSkillInstance manasSkillInstance) {
        if (entity instanceof class_3222 player) {
            player.method_7346();
            openWeaponStorageMenu(player, manasSkillInstance, 0);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.5F, 1.0F);
        }
    }

    default void openWeaponStorageMenu(class_3222 player, ManasSkillInstance manasSkillInstance, int page) {
        // Runs before field_13986 is read, so the id placed in the payload and the one given to
        // WeaponStorageMenu are the same value.
        player.method_14237();
        S skill =  (S) manasSkillInstance.getSkill();
        WeaponStorageContainer container = getWeaponStorage(manasSkillInstance, player.method_56673(), player);
        boolean isMastered = manasSkillInstance.isMastered(player);
        NetworkManager.sendToPlayer(player, new OpenCustomStorageMenuPayload(
                OpenCustomStorageMenuPayload.StorageType.WEAPON,
                player.field_13986, container.method_5439(),
                container.method_5444(), page, isMastered, player.method_5628(), skill.getRegistryName()));
        // The server menu uses the same container, page and mastery flag as the payload, so both
        // sides agree on slots and page.
        player.field_7512 = new WeaponStorageMenu(player.field_13986, player.method_31548(), container, skill, page, isMastered);
        player.method_14235(player.field_7512);
    }

    default boolean addItemToWeaponStorage(ManasSkillInstance inventory, class_1309 owner, class_1799 stack) {
        // Non-weapons are rejected before the storage is loaded, so nothing is saved for them.
        if (!WeaponStorageContainer.isWeapon(stack)) return false;
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, owner.method_56673(), owner);
        // When method_27070 reports no room, the stack is left untouched and false tells the
        // caller to place it elsewhere; both branches still write the container back.
        if (weaponStorage.method_27070(stack)) {
            weaponStorage.method_5491(stack);
            saveContainer(inventory, owner, weaponStorage);
            return true;
        } else {
            saveContainer(inventory, owner, weaponStorage);
            return false;
        }
    }

    default void setItemInWeaponStorage(ManasSkillInstance inventory, class_1309 owner, class_1799 stack, int id){
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, owner.method_56673(), owner);
        weaponStorage.method_5447(id, stack);
        saveContainer(inventory, owner, weaponStorage);
    }

    default void moveItemsToWeaponStorage(ManasSkillInstance oldInventory, ManasSkillInstance newInventory, class_1309 owner, boolean openStorage) {
        // Items go to the new instance's skill through its own addItemToWeaponStorage, so each
        // accepted item is saved there at once.
        IWeaponStorage newSkill = (IWeaponStorage) newInventory.getSkill();
        WeaponStorageContainer oldStorage = getWeaponStorage(oldInventory, owner.method_56673(), owner);
        if (!oldStorage.method_5442()) {
            for (int i = 0; i < oldStorage.method_5439(); i++) {
                class_1799 stack = oldStorage.method_5438(i);
                // A stack the new storage refuses goes to a player's inventory, or is dropped if
                // that fails; other owners drop it via method_5775.
                if (!stack.method_7960() && !newSkill.addItemToWeaponStorage(newInventory, owner, stack)) {
                    if (owner instanceof class_1657 player) {
                        if (!player.method_7270(stack)) {
                            player.method_7328(stack, false);
                        }
                    } else {
                        owner.method_5775(stack);
                    }
                }
            }
            // After every slot is handled, the old container is emptied and its WeaponStorage
            // entry removed from the old instance's tag.
            oldStorage.method_5448();
            oldInventory.getOrCreateTag().method_10551("WeaponStorage");
            oldInventory.markDirty();
        }

        // This runs even when the old storage was empty; non-players get no menu, since the
        // overload called checks for a server player.
        if (openStorage) {
            newSkill.openWeaponStorageMenu(owner, newInventory);
        }
    }

    default void dropAllItems(ManasSkillInstance inventory, class_1657 player) {
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, player.method_56673(), player);
        if (!weaponStorage.method_5442()) {
            for (int i = 0; i < weaponStorage.method_5439(); i++) {
                class_1799 stack = weaponStorage.method_5438(i);
                if (!stack.method_7960()) {
                    if (!player.method_7270(stack)) {
                        player.method_7328(stack, false);
                    }
                }
            }
            weaponStorage.method_5448();
            inventory.getOrCreateTag().method_10551("WeaponStorage");
            inventory.markDirty();
        }
    }

    default void saveContainer(ManasSkillInstance inventory, class_1309 owner, WeaponStorageContainer weaponStorage) {
        class_2487 tag = inventory.getOrCreateTag();
        // The container is serialized with the owner's registry access and replaces any earlier
        // list under WeaponStorage.
        tag.method_10566("WeaponStorage", weaponStorage.method_7660(owner.method_56673()));
        inventory.markDirty();
        // Both the instance and the skill storage returned for the owner are marked dirty.
        SkillAPI.getSkillsFrom(owner).markDirty();
    }
}
