/*
 * Adds a Storehouse menu on top of ISpatialStorage, keeping the spatial storage container in the
 * skill instance's tag under the "Storehouse" key. Opening runs from the class_1309 overload to
 * the class_3222 overload. That overload sends OpenFlarefrostStorehouseMenuPayload and installs a
 * FlarefrostStorehouseMenu on the server under the same field_13986. saveContainer,
 * setItemInSpatialStorage and moveItemsToSpatialStorage all use that key. CONFIG holds the Phaser
 * section of UniqueMysticismSkillConfig.
 */
package io.github.Talvovo.mysticism.ability.subclass;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.menu.FlarefrostStorehouseMenu;
import io.github.Talvovo.mysticism.network.s2c.OpenFlarefrostStorehouseMenuPayload;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.subclass.ISpatialStorage;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

/**
 * S is the concrete skill type; the menu opener casts the instance's skill to it so the
 * FlarefrostStorehouseMenu is built with that type.
 */
public interface IFlarefrostStorehouse<S extends ManasSkill & IFlarefrostStorehouse<S>> extends ISpatialStorage {
    /**
     * Read once, when the interface is initialised; nothing in this file reads it.
     */
    UniqueMysticismSkillConfig.Phaser CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Phaser;
    /**
     * An offset of 0 is the default; an implementer may override it.
     */
    default int getSpatialStorageIdOffset(){return 0;}

    /**
     * Non-player entities do nothing; for a class_3222 the sound plays at volume 0.5 and pitch 1.0
     * after the menu is opened.
     */
    default void openStorehouseMenu(class_1309 entity, ManasSkillInstance skill) {
        if (entity instanceof class_3222 player) {
            player.method_7346();
            // player has the static type class_3222, so overload resolution picks the method below
            // rather than this one again.
            this.openStorehouseMenu(player, skill);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), class_3419.field_15248, 0.5F, 1.0f);
        }
    }

    default void openStorehouseMenu(class_3222 player, ManasSkillInstance skill) {
        player.method_14237();
        S baseSkill = (S) skill.getSkill();
        SpatialStorageContainer container = this.getSpatialStorage(skill, player.method_56673());
        // Client and server menus share field_13986, and the payload carries the container's
        // method_5439 and method_5444 values so the client can size its screen.
        NetworkManager.sendToPlayer(player, new OpenFlarefrostStorehouseMenuPayload(player.field_13986, container.method_5439(), container.method_5444(), player.method_5628(), baseSkill.getRegistryName()));
        player.field_7512 = new FlarefrostStorehouseMenu<S>(player.field_13986,player.method_31548(),container,baseSkill);
        player.method_14235(player.field_7512);
    }

    /**
     * Clears this skill's storage into the new skill's storage, then optionally opens it with
     * openSpatialStorage, not with the Storehouse menu.
     */
    default void moveItemsToSpatialStorage(ManasSkillInstance oldSkill, ManasSkillInstance newSkill, class_1309 entity, boolean openNew) {
        ISpatialStorage newStorage = (ISpatialStorage)newSkill.getSkill();
        SpatialStorageContainer container = this.getSpatialStorage(oldSkill,entity.method_56673());
        if (!container.method_5442()) {
            for(int i = 0; i < container.method_5439(); ++i) {
                class_1799 stack = container.method_5438(i);
                // For a class_1657, a stack that addItemToSpatialStorage returns false for is
                // offered to method_7270, and method_7328 takes whatever is still refused.
                if (!stack.method_7960() && !newStorage.addItemToSpatialStorage(newSkill,entity,stack) && entity instanceof class_1657) {
                    class_1657 player = (class_1657) entity;
                    if (!player.method_7270(stack)) {
                        player.method_7328(stack, false);
                    }
                }
            }
            // Removing the "Storehouse" key, rather than saving an empty container, is what
            // empties the stored copy; nothing changes when the container passed method_5442.
            container.method_5448();
            class_2487 tag = oldSkill.getOrCreateTag();
            tag.method_10551("Storehouse");
            oldSkill.markDirty();
        }
        if (openNew) {
            newStorage.openSpatialStorage(entity, newSkill);
        }
    }

    /**
     * Writes directly to slot with no range check, then saves under the "Storehouse" key.
     */
    default void setItemInSpatialStorage(ManasSkillInstance skill, class_1309 entity, class_1799 stack, int slot){
        SpatialStorageContainer container = getSpatialStorage(skill, entity.method_56673());
        container.method_5447(slot,stack);
        this.saveContainer(skill, entity, container);
    }

    /**
     * Replaces any earlier "Storehouse" value and marks both the instance and the entity's skill
     * set dirty.
     */
    default void saveContainer(ManasSkillInstance skill, class_1309 entity, SpatialStorageContainer container){
        class_2487 tag = skill.getOrCreateTag();
        tag.method_10566("Storehouse",container.method_7660(entity.method_56673()));
        skill.markDirty();
        SkillAPI.getSkillsFrom(entity).markDirty();
    }
}
