/*
 * Edits soul energy on entities picked by a selector: the current amount kept in ISoulEnergy
 * storage, and the max kept in the MAX_SOUL_ENERGY attribute instance. Each overload is matched by
 * fixed literal words (soulEnergy, then current or max, then set or add), an amount, and for max
 * an optional resetCurrent flag. Every handler loops over the selected entities and skips any that
 * are not class_1309. It writes the new value and reports it to the sender through
 * MysticismCommands.sendSuccess. Storage writes are followed by markDirty, while attribute writes
 * go through method_6192 alone.
 */
package io.github.Talvovo.mysticism.command.edit;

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
import io.github.manasmods.manascore.command.api.parameter.primitive.BooleanArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.DoubleArg;
import io.github.manasmods.manascore.command.api.parameter.primitive.LiteralArg;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;

/**
 * The Permission annotation sits on the type, so the gamemaster level applies to every handler
 * below rather than being set per method.
 */
@Command("stat")
@Permission(value = "mystic.command.edit_stat",
        permissionLevel = Permission.PermissionLevel.GAMEMASTER)
public class MysticEditStatCommand {
    //Soul Energy Commands
    @Execute
    public boolean setSoulEnergy(@SenderArg class_2168 stack,
                                 @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                 @LiteralArg("soulEnergy") String soulEnergyArg,
                                 @LiteralArg("current") String statArg,
                                 @LiteralArg("set") String actionArg,
                                 @DoubleArg(value = "amount", min = -Double.MAX_VALUE) double amount) throws CommandSyntaxException {
        // Entities that are not class_1309 are skipped without a message, and the handler still
        // returns true when nothing matched.
        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                // The DoubleArg min of -Double.MAX_VALUE lets current energy be set negative, and
                // no clamp against the max attribute is applied here.
                ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                soulEnergy.setSoulEnergy(amount);
                // Both current-energy handlers follow every setSoulEnergy with this call, so the
                // storage is flagged after each write.
                soulEnergy.markDirty();

                // Reports the requested amount, which equals the stored value because it was
                // written directly.
                MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set",
                        entity.method_5477(), MysticismCommands.getShortenedNumber(amount)));
            }
        }
        return true;
    }

    @Execute
    public boolean addSoulEnergy(@SenderArg class_2168 stack,
                                 @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                 @LiteralArg("soulEnergy") String soulEnergyArg,
                                 @LiteralArg("current") String statArg,
                                 @LiteralArg("add") String actionArg,
                                 @DoubleArg(value = "amount", min = -Double.MAX_VALUE) double amount) throws CommandSyntaxException {
        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                // Adding is a read followed by a set: with 40 stored and amount -15 the result is
                // 25, and a large negative amount can take it below zero.
                soulEnergy.setSoulEnergy(soulEnergy.getSoulEnergy() + amount);
                soulEnergy.markDirty();

                // Reuses the set message key and reads the total back after the write, so the
                // sender sees 25 in the example, not the delta.
                MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set",
                        entity.method_5477(), MysticismCommands.getShortenedNumber(soulEnergy.getSoulEnergy())));
            }
        }
        return true;
    }

    //Max Soul Energy Commands
    @Execute
    public boolean setMaxSoulEnergy(@SenderArg class_2168 stack,
                                    @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                    @LiteralArg("soulEnergy") String soulEnergyArg,
                                    @LiteralArg("max") String statArg,
                                    @LiteralArg("set") String actionArg,
                                    @DoubleArg("amount") double amount) throws CommandSyntaxException {

        // Unlike the current-energy handlers, this amount has no explicit min in its DoubleArg.
        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                // Entities without a MAX_SOUL_ENERGY instance yield null and are skipped silently.
                class_1324 instance = entity.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
                if (instance != null) {
                    // Only the attribute changes, so the stored current energy stays as it was and
                    // can end up above a lowered max.
                    instance.method_6192(amount);

                    // Reports the amount passed in rather than reading the attribute back.
                    MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set_max"
                            , entity.method_5477(), MysticismCommands.getShortenedNumber(amount)));
                }
            }
        }
        return true;
    }

    /**
     * Same as the set handler above, but with a trailing resetCurrent flag that can also refill
     * current energy.
     */
    @Execute
    public boolean setMaxSoulEnergy(@SenderArg class_2168 stack,
                                    @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                    @LiteralArg("soulEnergy") String soulEnergyArg,
                                    @LiteralArg("max") String statArg,
                                    @LiteralArg("set") String actionArg,
                                    @DoubleArg("amount") double amount,
                                    @BooleanArg("resetCurrent") boolean resetCurrent) throws CommandSyntaxException {

        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                class_1324 instance = entity.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
                if (instance != null) {
                    instance.method_6192(amount);
                    // Storage is touched only when resetCurrent is true, so with false this
                    // overload behaves like the one without the flag.
                    if(resetCurrent) {
                        ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                        // The attribute was written first, so method_6194 here reads the updated
                        // instance. Current takes that value rather than amount, and the two may
                        // differ.
                        soulEnergy.setSoulEnergy(instance.method_6194());
                        soulEnergy.markDirty();
                    }

                    MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set_max"
                            , entity.method_5477(), MysticismCommands.getShortenedNumber(amount)));
                }
            }
        }
        return true;
    }

    @Execute
    public boolean addMaxSoulEnergy(@SenderArg class_2168 stack,
                                    @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                    @LiteralArg("soulEnergy") String soulEnergyArg,
                                    @LiteralArg("max") String statArg,
                                    @LiteralArg("add") String actionArg,
                                    @DoubleArg("amount") double amount) throws CommandSyntaxException {

        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                class_1324 instance = entity.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
                if (instance != null) {
                    // Reads method_6201 and writes back the sum, so a max of 100 with amount 20
                    // becomes 120.
                    instance.method_6192(instance.method_6201() + amount);

                    // Reads method_6201 again after the write, so the message shows the new total
                    // (120 in the example).
                    MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set_max",
                            entity.method_5477(), MysticismCommands.getShortenedNumber(instance.method_6201())));
                }
            }
        }

        return true;
    }

    /**
     * Add variant with resetCurrent, where the increment is applied before the optional refill so
     * that current follows the raised max.
     */
    @Execute
    public boolean addMaxSoulEnergy(@SenderArg class_2168 stack,
                                    @EntityArg(EntityArg.Type.ENTITIES) class_2300 selector,
                                    @LiteralArg("soulEnergy") String soulEnergyArg,
                                    @LiteralArg("max") String statArg,
                                    @LiteralArg("add") String actionArg,
                                    @DoubleArg("amount") double amount,
                                    @BooleanArg("resetCurrent") boolean resetCurrent) throws CommandSyntaxException {

        for (class_1297 target : selector.method_9816(stack)) {
            if (target instanceof class_1309 entity) {
                class_1324 instance = entity.method_5996(MysticismAttributes.MAX_SOUL_ENERGY);
                if (instance != null) {
                    instance.method_6192(instance.method_6201() + amount);
                    // The refill reads method_6194 after the increment, and with false only the
                    // max changes.
                    if(resetCurrent) {
                        ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(entity);
                        soulEnergy.setSoulEnergy(instance.method_6194());
                        soulEnergy.markDirty();
                    }

                    MysticismCommands.sendSuccess(stack, entity, class_2561.method_43469("mysticism.command.soul_energy.set_max",
                            entity.method_5477(), MysticismCommands.getShortenedNumber(instance.method_6201())));
                }
            }
        }

        return true;
    }

}
