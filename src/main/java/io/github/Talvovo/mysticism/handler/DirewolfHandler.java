/*
 * Registers a force-dismount listener that checks the race of the first event argument against the
 * wolf races from checkDirewolf and, on a match, calls method_5848 on each class_1309 in the
 * second argument. init must run for the listener to be attached, and checkDirewolf rebuilds its
 * eleven-race list on every call.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.event.MysticismEntityEvent;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class DirewolfHandler {

    public static void init() {

        // The second argument is iterated as the passenger collection, and only the first
        // argument's race is checked; an entity with no race maps to null.
        MysticismEntityEvent.ENTITY_FORCE_DISMOUNT.register((entity, entity2) -> {
            // Skip if no entities
            if (entity2.isEmpty()) return;
            // Skip if the caster is not direwolf
            if (!checkDirewolf().contains(RaceAPI.getRaceFrom(entity).getRace().map(ManasRaceInstance::getRace).orElse(null))) return;

            // Dismount the passenger
            for (class_1297 passenger : entity2) {
                // Passengers that are not class_1309 are skipped and stay where they are.
                if (passenger instanceof class_1309 livingEntity)
                    livingEntity.method_5848();
            }
        });
    }

    /**
     * Each call does eleven registry lookups and allocates a new list, and the listener calls it
     * once per event; order does not matter because callers here only use contains.
     */
    public static List<ManasRace> checkDirewolf(){
        List<ManasRace> list = new ArrayList<>();
            list.add(MysticismRaces.DIREWOLF.get());
            list.add(MysticismRaces.BLACK_FANG.get());
            list.add(MysticismRaces.BLUE_FANG.get());
            list.add(MysticismRaces.BROWN_FANG.get());
            list.add(MysticismRaces.DARKNESS_FANG.get());
            list.add(MysticismRaces.GREEN_FANG.get());
            list.add(MysticismRaces.GUITAR_WOLF.get());
            list.add(MysticismRaces.LIGHT_FANG.get());
            list.add(MysticismRaces.PURPLE_FANG.get());
            list.add(MysticismRaces.RED_FANG.get());
            list.add(MysticismRaces.STAR_WOLF.get());
            return list;
    }
}
