/*
 * Extends the reset scroll so that soul energy, element and player data follow race, full and
 * skill resets. The race hook runs after the reset returns and clears element and player data. The
 * everything and skill hooks run at HEAD, before the scroll's own reset logic, and refill current
 * soul energy to the MAX_SOUL_ENERGY value. Each hook ends with manasCore$sync so the changed
 * storage reaches the client.
 */
package io.github.Talvovo.mysticism.mixin.item;

import io.github.Talvovo.mysticism.command.MysticismCommands;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_124;
import net.minecraft.class_1324;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResetScrollItem.class)
public class MixinResetScrollItem {

    /**
     * Injected at RETURN, so the clears happen only after the scroll has finished resetting the
     * race.
     */
    @Inject(method = "resetRace(Lnet/minecraft/class_3222;)V", at = @At("RETURN"))
    private static void mysticism$resetRace(class_3222 player, CallbackInfo ci) {
        MysticismStorages.resetElement(player);
        MysticismStorages.resetPlayerData(player);
        player.manasCore$sync(player);
    }

    @Inject(method = "resetEverything(Lnet/minecraft/class_3222;)V", at = @At("HEAD"))
    private static void mysticism$resetEverything(class_3222 player, CallbackInfo ci) {
        // A bonus is granted only on a full reset; it raises both the attribute's base maximum and
        // the current soul energy.
        if (ResetScrollItem.isFullReset(player)) {
            ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
            double currentSoulEnergy = soulEnergyStorage.getSoulEnergy();
            // requireNonNull throws if the player has no MAX_SOUL_ENERGY attribute instance, which
            // aborts the reset.
            double maxSoulEnergy = Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY)).method_6201();
            // nextInt excludes its upper bound, so the bonus lies between 500,000 and 999,999.
            int newSoulEnergy = ThreadLocalRandom.current().nextInt(500_000, 1_000_000);
            // A base max of 100,000, a current value of 40,000 and a roll of 600,000 give a max of
            // 700,000 and a current value of 640,000.
            double finalMaxSoulEnergy = newSoulEnergy + maxSoulEnergy;
            double finalCurrentSoulEnergy = newSoulEnergy + currentSoulEnergy;

            class_1324 maxSoulEnergyAttribute = Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY));
            maxSoulEnergyAttribute.method_6192(finalMaxSoulEnergy);
            soulEnergyStorage.setSoulEnergy(finalCurrentSoulEnergy);
            soulEnergyStorage.markDirty();

            // Tells the player the bonus, shortened by getShortenedNumber, in a styled
            // translatable message.
            player.method_43496(
                    class_2561.method_43469("mysticism.soulEnergy.acquire_full_reset",
                                    MysticismCommands.getShortenedNumber(newSoulEnergy))
                            .method_10862(class_2583.field_24360.method_10977(class_124.field_1065)));
        }

        // Runs for every reset, full or not, and sets current soul energy to the method_45325
        // value of MAX_SOUL_ENERGY.
        ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
        double maxSoulEnergy = player.method_45325(MysticismAttributes.MAX_SOUL_ENERGY);
        soulEnergyStorage.setSoulEnergy(maxSoulEnergy);
        soulEnergyStorage.markDirty();
        MysticismStorages.resetElement(player);
        MysticismStorages.resetPlayerData(player);
        player.manasCore$sync(player);
    }

    @Inject(method = "resetSkill(Lnet/minecraft/class_3222;)V", at = @At("HEAD"))
    private static void mysticism$resetSkill(class_3222 player, CallbackInfo ci) {
        // Refills current soul energy to the MAX_SOUL_ENERGY value before the scroll's skill reset
        // runs.
        ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
        double maxSoulEnergy = player.method_45325(MysticismAttributes.MAX_SOUL_ENERGY);
        soulEnergyStorage.setSoulEnergy(maxSoulEnergy);
        soulEnergyStorage.markDirty();
        player.manasCore$sync(player);
    }
}
