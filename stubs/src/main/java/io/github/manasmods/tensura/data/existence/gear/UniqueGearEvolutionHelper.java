package io.github.manasmods.tensura.data.existence.gear;

import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Tensura's UniqueGearEvolutionHelper. */
public class UniqueGearEvolutionHelper {
    /** The pure magisteel weapons a unique gear can evolve into. */
    public static List<class_2960> getPureMagisteelWeapons() {
        return List.of(id("pure_magisteel_long_sword"), id("pure_magisteel_sword"), id("pure_magisteel_spear"), id("pure_magisteel_kunai"));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("tensura", path);
    }
}
