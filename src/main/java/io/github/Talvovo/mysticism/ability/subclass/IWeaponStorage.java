package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.menu.WeaponStorageMenu;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.Talvovo.mysticism.network.s2c.OpenCustomStorageMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Skill-side mixin for a paged weapon store held under "WeaponStorage". Unlike the book store, the
 * owner entity is passed when loading.
 */
public interface IWeaponStorage<S extends ManasSkill & IWeaponStorage<S>> {
    WeaponStorageContainer getWeaponStorage(ManasSkillInstance skillInstance, HolderLookup.Provider level, LivingEntity entity);

    default void openWeaponStorageMenu(LivingEntity entity, ManasSkillInstance manasSkillInstance) {
        if (entity instanceof ServerPlayer player) {
            player.closeContainer();
            openWeaponStorageMenu(player, manasSkillInstance, 0);
            player.playNotifySound(TensuraSoundEvents.SPATIAL_STORAGE.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
        }
    }

    /**
     * Same order as the book store: counter, payload, then the server menu. The menu here also
     * receives the mastery flag.
     */
    default void openWeaponStorageMenu(ServerPlayer player, ManasSkillInstance manasSkillInstance, int page) {
        player.nextContainerCounter();
        // Unchecked cast to the self type S.
        S skill =  (S) manasSkillInstance.getSkill();
        WeaponStorageContainer container = getWeaponStorage(manasSkillInstance, player.registryAccess(), player);
        boolean isMastered = manasSkillInstance.isMastered(player);
        NetworkManager.sendToPlayer(player, new OpenCustomStorageMenuPayload(
                OpenCustomStorageMenuPayload.StorageType.WEAPON,
                player.containerCounter, container.getContainerSize(),
                container.getMaxStackSize(), page, isMastered, player.getId(), skill.getRegistryName()));
        player.containerMenu = new WeaponStorageMenu(player.containerCounter, player.getInventory(), container, skill, page, isMastered);
        player.initMenu(player.containerMenu);
    }

    default boolean addItemToWeaponStorage(ManasSkillInstance inventory, LivingEntity owner, ItemStack stack) {
        // Stacks that are not weapons are rejected before the container is loaded or saved.
        if (!WeaponStorageContainer.isWeapon(stack)) return false;
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, owner.registryAccess(), owner);
        if (weaponStorage.canAddItem(stack)) {
            weaponStorage.addItem(stack);
            saveContainer(inventory, owner, weaponStorage);
            return true;
        } else {
            saveContainer(inventory, owner, weaponStorage);
            return false;
        }
    }

    default void setItemInWeaponStorage(ManasSkillInstance inventory, LivingEntity owner, ItemStack stack, int id){
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, owner.registryAccess(), owner);
        weaponStorage.setItem(id, stack);
        saveContainer(inventory, owner, weaponStorage);
    }

    /**
     * Stacks the new store rejects, including non-weapons, go to the player's inventory and then
     * to the ground.
     */
    default void moveItemsToWeaponStorage(ManasSkillInstance oldInventory, ManasSkillInstance newInventory, LivingEntity owner, boolean openStorage) {
        IWeaponStorage newSkill = (IWeaponStorage) newInventory.getSkill();
        WeaponStorageContainer oldStorage = getWeaponStorage(oldInventory, owner.registryAccess(), owner);
        if (!oldStorage.isEmpty()) {
            for (int i = 0; i < oldStorage.getContainerSize(); i++) {
                ItemStack stack = oldStorage.getItem(i);
                if (!stack.isEmpty() && !newSkill.addItemToWeaponStorage(newInventory, owner, stack)) {
                    if (owner instanceof Player player && !player.addItem(stack)) {
                        player.drop(stack, false);
                    }
                }
            }
            // Clearing happens only after the loop, and only when the old store held something.
            oldStorage.clearContent();
            oldInventory.getOrCreateTag().remove("WeaponStorage");
            oldInventory.markDirty();
        }

        if (openStorage) {
            newSkill.openWeaponStorageMenu(owner, newInventory);
        }
    }

    /**
     * Inventory first, then dropped at the player. The "WeaponStorage" entry is removed
     * afterwards.
     */
    default void dropAllItems(ManasSkillInstance inventory, Player player) {
        WeaponStorageContainer weaponStorage = getWeaponStorage(inventory, player.registryAccess(), player);
        if (!weaponStorage.isEmpty()) {
            for (int i = 0; i < weaponStorage.getContainerSize(); i++) {
                ItemStack stack = weaponStorage.getItem(i);
                if (!stack.isEmpty()) {
                    if (!player.addItem(stack)) {
                        player.drop(stack, false);
                    }
                }
            }
            weaponStorage.clearContent();
            inventory.getOrCreateTag().remove("WeaponStorage");
            inventory.markDirty();
        }
    }

    /**
     * Marks both the instance and the owner's skill storage as changed.
     */
    default void saveContainer(ManasSkillInstance inventory, LivingEntity owner, WeaponStorageContainer weaponStorage) {
        CompoundTag tag = inventory.getOrCreateTag();
        tag.put("WeaponStorage", weaponStorage.createTag(owner.registryAccess()));
        inventory.markDirty();
        SkillAPI.getSkillsFrom(owner).markDirty();
    }
}
