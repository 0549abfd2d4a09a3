/*
 * Hooks two reincarnation-menu steps. At the head of checkForFirstLogin, it gives a player who has
 * no race yet a starting soul energy. That number is written both to the max soul energy attribute
 * and to the soul energy storage, and then announced in chat. During grantedUniqueSkill, each
 * boolean tag write is redirected so that a NoMagiculeCost flag also brings a GiftedInstance flag.
 */
package io.github.Talvovo.mysticism.mixin;

import io.github.Talvovo.mysticism.handler.AttributeHandler;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1324;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ReincarnationMenu.class)
public class MixinReincarnationMenu {
    @Inject(method = "checkForFirstLogin(Lnet/minecraft/class_3222;)Z", at = @At("HEAD"))
    private static void mysticism$checkForFirstLogin(class_3222 player, CallbackInfoReturnable<Boolean> cir) {
        Races races = RaceAPI.getRaceFrom(player);
        // An empty race marks a player with no race yet. Once a race is set, this hook does
        // nothing, although it still runs on every call.
        if(races.getRace().isEmpty()){
            ISoulEnergy soulEnergyStorage = MysticismStorages.getSoulEnergyFrom(player);
            int newSoulEnergy = AttributeHandler.getWeightedSoulEnergy();
            if(player.method_37908().method_8450().method_8355(TensuraGameRules.RIMURU_MODE)){ //Sets player's energy to the very top if they start game with rimuru rules
                newSoulEnergy = 3_000_000;
            }
            ((class_1324) Objects.requireNonNull(player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY))).method_6192(newSoulEnergy);
            soulEnergyStorage.setSoulEnergy(newSoulEnergy);
            soulEnergyStorage.markDirty();
            player.method_43496(class_2561.method_43469("mysticism.soulEnergy.acquire_start", AttributeHandler.getShortenedNumber(newSoulEnergy)).method_10862( class_2583.field_24360.method_10977( class_124.field_1065)));
        }
    }

    @Redirect(method = "grantedUniqueSkill(Lnet/minecraft/class_1657;Lnet/minecraft/class_3218;Lio/github/manasmods/manascore/skill/api/ManasSkill;Z)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2487;method_10556(Ljava/lang/String;Z)V"))
    private static void mysticism$grantedUniqueSkill(class_2487 tag, String key, boolean value) {
        // The original write is kept for every key, so the tag only differs from the target's by
        // the added flag.
        tag.method_10556(key, value);
        if ("NoMagiculeCost".equals(key)) {
            tag.method_10556("GiftedInstance", true);
        }
    }
}
