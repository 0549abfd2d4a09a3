/*
 * Defines an item the player holds in use and releases to turn a fallen angel race into a fallen
 * race. method_7836 starts the hold, method_7852 sends particles on each held tick, and
 * method_7840 does the work on release once at least ten ticks have passed. For a class_3222 it
 * fires class_174.field_1198, then either evolves a matching race or sends a failure message and
 * returns. After a success, and for any other player, one item is used up unless method_56992 is
 * true, a DEFAULT alignment becomes MAJIN, and a sound and particles play.
 */
package io.github.Talvovo.mysticism.item.misc;

import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.NotNull;

public class DarknessCoreItem extends class_1792 {
    public DarknessCoreItem(){
        super(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359().method_7894(class_1814.field_8904));
    }

    @Override
    public void method_7851(@NotNull class_1799 pStack, class_1792.class_9635 pContext, @NotNull List<class_2561> pTooltipComponents, @NotNull class_1836 pIsAdvanced) {
        pTooltipComponents.add(class_2561.method_43471("tooltip.mysticism.darkness_core").method_27692(class_124.field_1064));
    }

    @Override
    public boolean method_7886(class_1799 pStack) {
        return true;
    }

    public int method_7881(class_1799 pStack, class_1309 entity) {
        // method_7840 subtracts its remaining-time argument from this 10000 to get how many ticks
        // the item was held.
        return 10000;
    }

    public class_1839 method_7853(class_1799 pStack) {
        return class_1839.field_8953;
    }

    @NotNull
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 pHand) {
        // The hold starts when method_7357 shows no cooldown on this item, or when method_56992 is
        // true even during a cooldown. Otherwise the result fails and no hold begins.
        class_1799 itemstack = player.method_5998(pHand);
        if (!player.method_7357().method_7904(itemstack.method_7909()) || player.method_56992()) {
            player.method_6019(pHand);
            return class_1271.method_22428(itemstack);
        }
        return class_1271.method_22431(itemstack);
    }


    public void method_7852(class_1937 pLevel, class_1309 pLivingEntity, class_1799 pStack, int pRemainingUseDuration) {
        // Runs on every held tick, so the particles keep going for as long as the hold lasts.
        TensuraParticleHelper.addServerParticlesAroundSelf(pLivingEntity, class_2398.field_11208);
    }

    public void method_7840(@NotNull class_1799 pStack, @NotNull class_1937 level, @NotNull class_1309 livingEntity, int pTimeLeft) {
        // Example: released with pTimeLeft 9975 gives 10000 - 9975 = 25 ticks held, which passes.
        // Released at 9995 gives 5, and nothing happens.
        int useTicks = this.method_7881(pStack,livingEntity) - pTimeLeft;
        if (useTicks >= 10) {
            if (livingEntity instanceof class_1657 player) {
                // The race check, the trigger and the chat messages only run for a class_3222. Any
                // other class_1657 skips straight to the steps after this block.
                if (player instanceof class_3222 serverPlayer) {
                    class_174.field_1198.method_8821(serverPlayer, pStack);
                    Races playerRace = RaceAPI.getRaceFrom(player);
                    Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
                    // Each fallen angel race evolves into its fallen counterpart; any other race fails
                    if(raceInstanceOpt.isPresent()) {
                        ManasRaceInstance raceInstance = raceInstanceOpt.get();
                        // Each branch checks one angel race by identity and evolves it with both
                        // flags true. All five send the same success message.
                        if(raceInstance.getRace() == MysticismRaces.FALLEN_LESSER_ANGEL.get()){
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.LESSER_FALLEN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                        } else if(raceInstance.getRace() == MysticismRaces.FALLEN_GREATER_ANGEL.get()) {
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.GREATER_FALLEN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                        } else if (raceInstance.getRace() == MysticismRaces.FALLEN_ARCH_ANGEL.get()) {
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.ARCH_FALLEN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                        } else if (raceInstance.getRace() == MysticismRaces.FALLEN_CHERUB.get()) {
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_LORD.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                        } else if (raceInstance.getRace() == MysticismRaces.FALLEN_SERAPH.get()) {
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution").method_27692(class_124.field_1064));
                        } else {
                            // Returning here leaves the stack, alignment, sound and particles
                            // untouched, so a failed attempt costs no item.
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution_fail").method_27692(class_124.field_1061));
                            return;
                        }
                    } else {
                        serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_evolution_fail").method_27692(class_124.field_1061));
                        return;
                    }
                }
                // When method_56992 is true the stack is not shrunk. This check also covers
                // players that are not a class_3222.
                if (!player.method_56992()) {
                    pStack.method_7934(1);
                }
                IExistence existence = TensuraStorages.getExistenceFrom(livingEntity);
                // Only a DEFAULT alignment is changed. Any alignment already set stays as it is.
                if(existence.getAlignment().equals(Alignment.DEFAULT)) existence.setAlignment(Alignment.MAJIN);
                // Both the sound and the two particle bursts are centred on the user's current
                // position.
                livingEntity.method_37908().method_43128(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), class_3417.field_14931, class_3419.field_15248, 1.0F, 1.0F);
                TensuraParticleHelper.addServerParticlesAroundSelf(livingEntity, class_2398.field_11221, 0.0);
                TensuraParticleHelper.addServerParticlesAroundSelf(livingEntity, TensuraParticleTypes.SOLAR_FLASH.get(), 1.0);
            }
        }
    }

}
