/*
 * Rerolls a player's soul energy. For each selected player it gets a new value from
 * AttributeHandler.getWeightedSoulEnergy and writes it as both the MAX_SOUL_ENERGY attribute value
 * and the stored current amount. It then tells the player and the sender. The gamemaster
 * permission on the class covers the one handler.
 */
package io.github.Talvovo.mysticism.command.edit;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.Talvovo.mysticism.command.MysticismCommands;
import io.github.Talvovo.mysticism.handler.AttributeHandler;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.manascore.command.api.Command;
import io.github.manasmods.manascore.command.api.Execute;
import io.github.manasmods.manascore.command.api.Permission;
import io.github.manasmods.manascore.command.api.parameter.EntityArg;
import io.github.manasmods.manascore.command.api.parameter.SenderArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;

import java.util.Objects;

import net.minecraft.class_1324;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

@Command("reset")
@Permission(value = "mystic.command.reset",
        permissionLevel = Permission.PermissionLevel.GAMEMASTER)
public class MysticResetCommand {
    @Execute
    public boolean resetSoulEnergy(@SenderArg class_2168 stack,
                                   @EntityArg(EntityArg.Type.PLAYERS) class_2300 selector,
                                   @LiteralArg("soulEnergy") String soulEnergyArg) throws CommandSyntaxException {

        // Only players are selected, so no instanceof filter is needed as in the stat editor.
        for (class_3222 player : selector.method_9813(stack)) {
            ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
            // Fetched once per player inside the loop, so the max and current written for one
            // player share this same int.
            int newSoulEnergy = AttributeHandler.getWeightedSoulEnergy();

            ((class_1324) Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY))).method_6192(newSoulEnergy);

            // If a player lacks the attribute, requireNonNull above throws before this write,
            // ending the command while players earlier in the loop keep their new values.
            soulEnergyStorage.setSoulEnergy(newSoulEnergy);
            soulEnergyStorage.markDirty();

            // The player gets a plain literal line with the full number, while the sender below
            // gets the translated message with the shortened number.
            player.method_43496(class_2561.method_43470("Soul Energy: " + newSoulEnergy));

            MysticismCommands.sendSuccess(stack, player,
                    class_2561.method_43469("mysticism.command.soul_energy.reset",
                            player.method_5477(), MysticismCommands.getShortenedNumber(newSoulEnergy)));
        }
        return true;
    }

}
