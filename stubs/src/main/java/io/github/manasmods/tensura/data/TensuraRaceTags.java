package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/** Stand-in for Tensura's TensuraRaceTags: race tags in the "tensura" namespace. */
public class TensuraRaceTags {
    public static final class_6862<ManasRace> DIVINE = create("divine");
    public static final class_6862<ManasRace> HUMAN_LIKE = create("human_like");
    public static final class_6862<ManasRace> SPIRITUAL = create("spiritual");

    private static class_6862<ManasRace> create(String path) {
        return class_6862.method_40092(RaceAPI.getRaceRegistryKey(), class_2960.method_60655("tensura", path));
    }
}
