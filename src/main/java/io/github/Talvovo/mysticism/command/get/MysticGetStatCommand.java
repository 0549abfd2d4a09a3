/*
 * Reads soul energy for display, with one pair of handlers for the current amount in ISoulEnergy
 * storage and one pair for the max in the MAX_SOUL_ENERGY attribute. In each pair, the variant
 * with an entity selector needs moderator level and reports on another entity. The variant without
 * a selector needs only player level and reports on the sender's own player. Values pass through
 * getShortenedNumber and go back to the sender via sendSuccess with class_124.field_1075, and
 * nothing is written. A handler returns false when the target is absent, not class_1309, or has no
 * attribute instance.
 */
package io.github.Talvovo.mysticism.command.get;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.Talvovo.mysticism.command.MysticismCommands;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.Permission;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;

/**
 * Permissions sit on each method rather than the class because reading another entity and reading
 * oneself need different levels.
 */
@Command("stat")
public class MysticGetStatCommand {
    @Execute
    @Permission(value = "mystic.command.get_stat_others",
            permissionLevel = Permission.PermissionLevel.MODERATOR)
    public boolean getSoulEnergy(@SenderArg class_2168 stack,
                                 @EntityArg(EntityArg.Type.ENTITY) class_2300 selector,
                                 @LiteralArg("soulEnergy") String soulEnergyArg,
                                 @LiteralArg("current") String statArg) throws CommandSyntaxException {

        // The ENTITY selector resolves to a single entity. A result that is not class_1309 returns
        // false with no message sent.
        class_1297 selected = selector.method_9809(stack);
        if (selected instanceof class_1309 entity) {
            ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
            MysticismCommands.sendSuccess(stack, class_2561.method_43469(
                    "mysticism.command.soul_energy.get", entity.method_5477(),
                    MysticismCommands.getShortenedNumber(soulEnergy.getSoulEnergy())), class_124.field_1075);
            return true;
        }

        return false;
    }

    @Execute
    @Permission(value = "mystic.command.get_stat_self",
            permissionLevel = Permission.PermissionLevel.PLAYER)
    public boolean getSoulEnergy(@SenderArg class_2168 stack,
                                 @LiteralArg("soulEnergy") String soulEnergyArg,
                                 @LiteralArg("current") String statArg) {

        // A null here means the sender has no player, and the handler then returns false without a
        // message.
        class_1657 player = stack.method_44023();
        if (player == null) return false;

        ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(player);
        MysticismCommands.sendSuccess(stack, class_2561.method_43469(
                "mysticism.command.soul_energy.get", player.method_5477(),
                MysticismCommands.getShortenedNumber(soulEnergy.getSoulEnergy())), class_124.field_1075);
        return true;
    }

    //Max Soul Energy Commands
    @Execute
    @Permission(value = "mystic.command.get_stat_others",
            permissionLevel = Permission.PermissionLevel.MODERATOR)
    public boolean getMaxMagicule(@SenderArg class_2168 stack,
                                  @EntityArg(EntityArg.Type.ENTITY) class_2300 selector,
                                  @LiteralArg("soulEnergy") String soulEnergyArg,
                                  @LiteralArg("max") String statArg) throws CommandSyntaxException {
        class_1297 selected = selector.method_9809(stack);
        if (selected instanceof class_1309 entity) {
            // Null means the entity has no MAX_SOUL_ENERGY instance, which returns false rather
            // than reporting zero.
            class_1324 soulEnergy = entity.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
            if (soulEnergy == null) return false;

            // Shows method_6201, the same value the add handlers in the editor read and raise, not
            // the method_6194 value used there to refill current.
            MysticismCommands.sendSuccess(stack, class_2561.method_43469(
                            "mysticism.command.soul_energy.get_max", entity.method_5477(),
                            MysticismCommands.getShortenedNumber(soulEnergy.method_6201())),
                    class_124.field_1075);
            return true;
        }

        return false;
    }

    @Execute
    @Permission(value = "mystic.command.get_stat_self",
            permissionLevel = Permission.PermissionLevel.PLAYER)
    public boolean getMaxSoulEnergy(@SenderArg class_2168 stack,
                                    @LiteralArg("soulEnergy") String soulEnergyArg,
                                    @LiteralArg("max") String statArg) {
        class_1657 player = stack.method_44023();
        if (player == null) return false;

        // Same null check as the other max reader, so a player without the attribute gets false
        // instead of a message.
        class_1324 soulEnergy = player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
        if (soulEnergy == null) return false;

        MysticismCommands.sendSuccess(stack, class_2561.method_43469(
                "mysticism.command.soul_energy.get_max", player.method_5477(),
                MysticismCommands.getShortenedNumber(soulEnergy.method_6201())), class_124.field_1075);
        return true;
    }
}
