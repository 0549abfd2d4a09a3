/*
 * Makes tag keys over the ManasRace registry, whose key comes from RaceAPI, with the mysticism
 * namespace.
 */
package io.github.Talvovo.mysticism.data;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class MysticismRaceTags {
    /**
     * Resolves to mysticism:direwolf in the race registry.
     */
    public static final class_6862<ManasRace> DIREWOLF_RACE = modTag("direwolf");

    static class_6862<ManasRace> modTag(String name) {
        return create(class_2960.method_60655("mysticism", name));
    }

    static class_6862<ManasRace> create(class_2960 name) {
        return class_6862.method_40092(RaceAPI.getRaceRegistryKey(), name);
    }
}
