/*
 * Gives skills a book storage container that is kept in the skill instance's tag under the
 * "BookStorage" key. Implementers supply getBookStorage and getMaximumBonusLevel. The default
 * methods load the container through getBookStorage, change it, and then persist it either through
 * saveContainer or by removing the tag key. Opening a page on a class_3222 sends a BOOK-type
 * OpenCustomStorageMenuPayload to the client and installs a matching server-side BookStorageMenu
 * under the same field_13986 value. The enchantment hooks default to empty blacklists and no
 * upgrading.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.menu.BookStorageMenu;
import io.github.Talvovo.mysticism.menu.container.BookStorageContainer;
import io.github.Talvovo.mysticism.network.s2c.OpenCustomStorageMenuPayload;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

/**
 * S binds the implementer to a ManasSkill that is itself an IBookStorage, but no default method in
 * this interface uses S directly.
 */
public interface IBookStorage<S extends ManasSkill & IBookStorage<S>> {
    /**
     * Every default method below calls this again rather than keeping a container, so changes last
     * only once they are written back through saveContainer or the tag is removed.
     */
    BookStorageContainer getBookStorage(ManasSkillInstance instance, class_7225.class_7874 provider);

    /**
     * Entities that are not a class_3222 make this call do nothing; for a player, method_7346 runs
     * first, then page 0 opens and the sound plays at volume 0.75 and pitch 1.0.
     */
    default void openBookStorage(class_1309 entity, ManasSkillInstance skill) {
        if (entity instanceof class_3222 player) {
            player.method_7346();
            this.openBookStoragePage(player, skill, 0);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.75F, 1.0F);
        }
    }
    int getMaximumBonusLevel(ManasSkillInstance instance, class_1657 player);

    /**
     * None of the three enchantment hooks is read anywhere in this interface, so their defaults
     * matter only to code that queries them.
     */
    default List<String> getBlacklistEnchantments(){
        return List.of();
    }

    default List<String> getBlackListBonusLevelEnchantments(){
        return List.of();
    }

    default boolean isAllowedToUpgradeEnchantments(){
        return false;
    }

    /**
     * The payload and the server menu carry the same field_13986 and page, so the client screen
     * and the server menu match; the payload also sends the container's method_5439 and
     * method_5444 values for sizing.
     */
    default void openBookStoragePage(class_3222 player, ManasSkillInstance skill,int page) {
        player.method_14237();
        ManasSkill baseSkill = skill.getSkill();
        BookStorageContainer container = this.getBookStorage(skill,player.method_56673());
        NetworkManager.sendToPlayer(player,new OpenCustomStorageMenuPayload(OpenCustomStorageMenuPayload.StorageType.BOOK,player.field_13986,container.method_5439(),container.method_5444(),page,player.method_5628(),baseSkill.getRegistryName()));
        player.field_7512 = new BookStorageMenu(player.field_13986,player.method_31548(),container,baseSkill,page);
        player.method_14235(player.field_7512);
    }

    /**
     * Returns true only when the whole stack was taken in; the container is saved on every path,
     * including a refused stack.
     */
    default boolean addItemToBookStorage(ManasSkillInstance skill, class_1309 entity, class_1799 stack){
        BookStorageContainer container = getBookStorage(skill, entity.method_56673());
        if(container.method_27070(stack)){
            class_1799 remainder = container.method_5491(stack);
            this.saveContainer(skill,entity,container);
            if (remainder.method_7960()) {
                return true;
            }
            // The caller's stack keeps only the leftover count: offering 64 items when 40 fit
            // leaves a remainder of 24, so the stack is set to 24 and the method returns false.
            stack.method_7939(remainder.method_7947());
            return false;
        }
        this.saveContainer(skill,entity,container);
        return false;
    }

    /**
     * Overwrites the slot without any check, so slot must already be a valid index of the
     * container.
     */
    default void setItemInBookStorage(ManasSkillInstance skill, class_1309 entity, class_1799 stack, int slot){
        BookStorageContainer container = getBookStorage(skill, entity.method_56673());
        container.method_5447(slot,stack);
        this.saveContainer(skill, entity, container);
    }

    /**
     * Throws ClassCastException if the new skill does not implement IBookStorage. A stack the new
     * storage refuses goes to a class_1657 through method_7270, else method_7328. Any other entity
     * drops it, as the old container is cleared regardless.
     */
    default void moveItemsToBookStorage(ManasSkillInstance oldSkill, ManasSkillInstance newSkill, class_1309 entity, boolean openNew) {
        IBookStorage<?> newStorage = (IBookStorage<?>)newSkill.getSkill();
        BookStorageContainer container = this.getBookStorage(oldSkill,entity.method_56673());
        // When the old container passes method_5442, the clearing and tag removal are skipped, but
        // openNew is still honoured below.
        if (!container.method_5442()) {
            for(int i = 0; i < container.method_5439(); ++i) {
                class_1799 stack = container.method_5438(i);
                // A partial insert has already shrunk stack to its remainder in
                // addItemToBookStorage, so only the leftover count falls through to the player or
                // to the drop.
                if (!stack.method_7960() && !newStorage.addItemToBookStorage(newSkill,entity,stack)) {
                    if (entity instanceof class_1657 player) {
                        if (!player.method_7270(stack)) {
                            player.method_7328(stack, false);
                        }
                    } else {
                        entity.method_5775(stack);
                    }
                }
            }
            // The old storage is emptied by removing its tag key rather than saving an empty
            // container, while the new storage has already saved itself once per inserted stack.
            container.method_5448();
            class_2487 tag = oldSkill.getOrCreateTag();
            tag.method_10551("BookStorage");
            oldSkill.markDirty();
        }
        if (openNew) {
            newStorage.openBookStorage(entity, newSkill);
        }
    }

    /**
     * Unlike moving, every non-empty stack goes straight to the player through method_7270, and
     * method_7328 takes whatever it refuses.
     */
    default void dropAllItems(ManasSkillInstance instance, class_1657 player) {
        BookStorageContainer container = getBookStorage(instance,player.method_56673());
        if (!container.method_5442()) {
            for(int i = 0; i < container.method_5439(); ++i) {
                class_1799 stack = container.method_5438(i);
                if (!stack.method_7960() && !player.method_7270(stack)) {
                    player.method_7328(stack, false);
                }
            }
            container.method_5448();
            class_2487 tag = instance.getOrCreateTag();
            tag.method_10551("BookStorage");
            instance.markDirty();
        }
    }

    /**
     * Both the instance and the entity's whole skill set are marked dirty, so the new
     * "BookStorage" value is flagged on each.
     */
    default void saveContainer(ManasSkillInstance skill, class_1309 entity,BookStorageContainer container){
        class_2487 tag = skill.getOrCreateTag();
        tag.method_10566("BookStorage",container.method_7660(entity.method_56673()));
        skill.markDirty();
        SkillAPI.getSkillsFrom(entity).markDirty();
    }
}
