package io.github.manasmods.tensura.data.existence.gear;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's GearExistenceData (data): the EP range of a piece of gear, the share of its
 * user's EP it absorbs, the enchantments engraved on it and the gear it can evolve into.
 */
public record GearExistenceData(class_2960 gear, double minEP, double maxEP, double gainRate,
                                Map<class_6880<class_1887>, Integer> engravings, List<class_2960> evolutions) {
    public static GearExistenceData getDefault(class_2960 gear, int ep, double gainRate, Map<class_6880<class_1887>, Integer> engravings,
                                               List<class_2960> evolutions) {
        return new GearExistenceData(gear, ep, ep, gainRate, Map.copyOf(engravings), List.copyOf(evolutions));
    }

    public static GearExistenceData getDefault(class_2960 gear, int minEP, int maxEP, double gainRate) {
        return new GearExistenceData(gear, minEP, maxEP, gainRate, Map.of(), List.of());
    }
}
