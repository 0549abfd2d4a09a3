/*
 * Turns server-sent open-menu payloads into client screens. Each handler reads the local player
 * and ignores the message unless its entity id matches that player. It then looks up the named
 * skill through SkillAPI. The storage handlers build a container sized from the message, wrap it
 * in a menu that carries the message's container id, store that menu on the player and then show a
 * screen over it. The butchering and rupturing handlers only open a screen titled with the skill's
 * display name. A missing player, a mismatched id or an absent skill makes a handler return with
 * no effect.
 */
package io.github.Talvovo.mysticism.network.s2c;

import io.github.Talvovo.mysticism.ability.subclass.IButchering;
import io.github.Talvovo.mysticism.ability.subclass.IFlarefrostStorehouse;
import io.github.Talvovo.mysticism.ability.subclass.IRupturing;
import io.github.Talvovo.mysticism.client.screen.BookStorageScreen;
import io.github.Talvovo.mysticism.client.screen.ButcheringScreen;
import io.github.Talvovo.mysticism.client.screen.FlarefrostStorehouseScreen;
import io.github.Talvovo.mysticism.client.screen.ProjectileEjectionScreen;
import io.github.Talvovo.mysticism.client.screen.RupturingScreen;
import io.github.Talvovo.mysticism.client.screen.WeaponStorageScreen;
import io.github.Talvovo.mysticism.menu.BookStorageMenu;
import io.github.Talvovo.mysticism.menu.FlarefrostStorehouseMenu;
import io.github.Talvovo.mysticism.menu.ProjectileEjectionMenu;
import io.github.Talvovo.mysticism.menu.WeaponStorageMenu;
import io.github.Talvovo.mysticism.menu.container.BookStorageContainer;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;

import java.util.Optional;

import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Holds only static handlers that read client state at call time; it keeps no fields of its own.
 */
class ClientAccess {
    /**
     * Builds an empty SpatialStorageContainer from the message's size and stack size. The menu
     * gets the message's container id, the player's inventory and the found skill, and the skill's
     * type is not checked here.
     */
    public static <S extends ManasSkill & IFlarefrostStorehouse<S>> void handleOpenProjectileEjectionMenuPayload(OpenProjectileEjectionMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        // The player is null when no client player exists, and the id check drops payloads meant
        // for another entity.
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (optional.isPresent()) {
                SpatialStorageContainer container = new SpatialStorageContainer(message.size(), message.stackSize());
                ProjectileEjectionMenu menu = new ProjectileEjectionMenu(message.containerId(), player.method_31548(), container, optional.get().getSkill());
                // The menu is set on the player before the screen is created, so the player and
                // the screen hold the same menu instance.
                player.field_7512 = menu;
                class_310.method_1551().method_1507(new ProjectileEjectionScreen(menu, player.method_31548()));
            }
        }
    }

    /**
     * Follows the same steps as the projectile ejection handler, but builds a
     * FlarefrostStorehouseMenu and its screen over the new container.
     */
    public static <S extends ManasSkill & IFlarefrostStorehouse<S>> void handleOpenFlarefrostStorehouseMenuPayload(OpenFlarefrostStorehouseMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (optional.isPresent()) {
                SpatialStorageContainer container = new SpatialStorageContainer(message.size(), message.stackSize());
                FlarefrostStorehouseMenu menu = new FlarefrostStorehouseMenu(message.containerId(), player.method_31548(), container, optional.get().getSkill());
                player.field_7512 = menu;
                class_310.method_1551().method_1507(new FlarefrostStorehouseScreen(menu, player.method_31548()));
            }
        }
    }

    /**
     * Opens a screen only when the found skill implements IButchering. No menu or container is
     * created, so nothing is stored on the player.
     */
    public static <S extends ManasSkill & IButchering<S>> void handleOpenButcheringMenuPayload(OpenButcheringMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (!optional.isEmpty() && optional.get().getSkill() instanceof IButchering) {
                // The title is the skill's display name passed through method_10862 with
                // class_2583.field_24360, and the screen gets the single target id from the
                // message.
                class_310.method_1551().method_1507(new ButcheringScreen(optional.get().getDisplayName().method_10862(class_2583.field_24360), message.targetId()));
            }
        }
    }

    /**
     * Works like the butchering handler, but requires IRupturing and passes the message's list of
     * target ids instead of one id.
     */
    public static <S extends ManasSkill & IRupturing<S>> void handleOpenRupturingMenuPayload(OpenRupturingMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (!optional.isEmpty() && optional.get().getSkill() instanceof IRupturing) {
                class_310.method_1551().method_1507(new RupturingScreen(optional.get().getDisplayName().method_10862(class_2583.field_24360), message.targetIds()));
            }
        }
    }

    public static void handleOpenBookStorageMenuPayload(OpenCustomStorageMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (!optional.isEmpty()) {
                BookStorageContainer container = new BookStorageContainer(message.size(), message.stackSize());
                // Unlike the spatial handlers, the page from the message goes to both the menu and
                // the screen.
                BookStorageMenu menu = new BookStorageMenu(message.containerId(), player.method_31548(), container, optional.get().getSkill(), message.page());
                player.field_7512 = menu;
                // The screen also gets the new container's method_5439 value, which comes from the
                // size the container was built with.
                class_310.method_1551().method_1507(new BookStorageScreen(menu, player.method_31548(), container.method_5439(), message.page()));
            }
        }
    }

    public static void handleOpenWeaponStorageMenuPayload(OpenCustomStorageMenuPayload message) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5628() == message.entityId()) {
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(player).getSkill(message.skill());
            if (!optional.isEmpty()) {
                WeaponStorageContainer container = new WeaponStorageContainer(message.size(), message.stackSize());
                // Weapon storage also passes whether the skill instance counts as mastered for
                // this player. That value is read once, when the menu is built.
                WeaponStorageMenu menu = new WeaponStorageMenu(message.containerId(), player.method_31548(), container, optional.get().getSkill(), message.page(), optional.get().isMastered(player));
                player.field_7512 = menu;
                class_310.method_1551().method_1507(new WeaponStorageScreen(menu, player.method_31548(), container.method_5439(), message.page()));
            }
        }
    }
}
