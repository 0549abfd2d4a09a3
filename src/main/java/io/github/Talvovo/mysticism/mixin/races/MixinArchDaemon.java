/*
 * Adds the ARCH_DOLL race to the evolutions that the arch daemon race offers. The hook runs at
 * RETURN of getNextEvolutions and copies the list produced there. It appends ARCH_DOLL unless that
 * race is already present, then installs the copy as the return value.
 */
package io.github.Talvovo.mysticism.mixin.races;

import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArchDaemonRace.class)
public class MixinArchDaemon {

    @Inject(method = "getNextEvolutions(Lio/github/manasmods/manascore/race/api/ManasRaceInstance;Lnet/minecraft/class_1309;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private void addEvolution(ManasRaceInstance instance, class_1309 entity, CallbackInfoReturnable<List<ManasRace>> cir) {
        List<ManasRace> original = cir.getReturnValue();

        // Copying leaves the list built by getNextEvolutions untouched, and allows adding even if
        // that list cannot be changed.
        List<ManasRace> modified = new ArrayList<>(original);

        ManasRace archDoll = MysticismRaces.ARCH_DOLL.get();

        // The contains check keeps the race from appearing twice.
        if (!modified.contains(archDoll)) {
            modified.add(archDoll);
        }

        // Replacing the return value relies on cancellable = true in the inject.
        cir.setReturnValue(modified);
    }
}
